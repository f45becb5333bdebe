/*
 * Provides WelcomeViewModel_AssistedFactory objects to the graph. The stored PreferencesRepository
 * provider is handed, unresolved, to each assisted factory that get builds. Get delegates to the
 * static newInstance, while create wraps a provider in this class for later use.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository;

public final class WelcomeViewModel_AssistedFactory_Factory implements Factory<WelcomeViewModel_AssistedFactory> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public WelcomeViewModel_AssistedFactory_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public WelcomeViewModel_AssistedFactory get() {
    // Nothing is cached, so each call yields a distinct factory.
    return newInstance(preferencesRepositoryProvider);
  }

  public static WelcomeViewModel_AssistedFactory_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new WelcomeViewModel_AssistedFactory_Factory(preferencesRepositoryProvider);
  }

  public static WelcomeViewModel_AssistedFactory newInstance(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new WelcomeViewModel_AssistedFactory(preferencesRepositoryProvider);
  }
}

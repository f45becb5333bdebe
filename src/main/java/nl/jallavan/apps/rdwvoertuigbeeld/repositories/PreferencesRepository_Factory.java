/*
 * Supplies PreferencesRepository instances for dependency injection. Each get() call asks the held
 * Provider for an application Context and builds a fresh repository through newInstance, so this
 * factory never caches an instance.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<Context> appContextProvider;

  public PreferencesRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesRepository get() {
    // The Context is fetched on every call rather than in the constructor, so the provider alone
    // decides whether the same Context comes back each time.
    return newInstance(appContextProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<Context> appContextProvider) {
    return new PreferencesRepository_Factory(appContextProvider);
  }

  public static PreferencesRepository newInstance(Context appContext) {
    return new PreferencesRepository(appContext);
  }
}

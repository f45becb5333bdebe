/*
 * Creates a WelcomeViewModel for each SavedStateHandle the framework supplies, pulling the
 * PreferencesRepository from its provider inside create.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository;

public final class WelcomeViewModel_AssistedFactory implements ViewModelAssistedFactory<WelcomeViewModel> {
  /**
   * Left unresolved so that each create call asks the provider afresh.
   */
  private final Provider<PreferencesRepository> preferencesRepository;

  @Inject
  WelcomeViewModel_AssistedFactory(Provider<PreferencesRepository> preferencesRepository) {
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public WelcomeViewModel create(SavedStateHandle handle) {
    // The repository comes first and the handle second, as the view model's constructor expects.
    return new WelcomeViewModel(preferencesRepository.get(), handle);
  }
}

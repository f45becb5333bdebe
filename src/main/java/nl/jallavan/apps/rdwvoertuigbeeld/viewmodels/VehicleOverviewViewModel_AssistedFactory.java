/*
 * Constructs a VehicleOverviewViewModel for each SavedStateHandle given to create. At that moment
 * it resolves both the VehicleRepository and the PreferencesRepository from their providers and
 * passes them in alongside the handle.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository;
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleOverviewViewModel_AssistedFactory implements ViewModelAssistedFactory<VehicleOverviewViewModel> {
  /**
   * Both dependencies stay as providers, so nothing is resolved until a view model is requested.
   */
  private final Provider<VehicleRepository> vehicleRepository;

  private final Provider<PreferencesRepository> preferencesRepository;

  @Inject
  VehicleOverviewViewModel_AssistedFactory(Provider<VehicleRepository> vehicleRepository,
      Provider<PreferencesRepository> preferencesRepository) {
    this.vehicleRepository = vehicleRepository;
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public VehicleOverviewViewModel create(SavedStateHandle handle) {
    // The argument order of vehicle repository, preferences repository, then handle must match the
    // view model's constructor.
    return new VehicleOverviewViewModel(vehicleRepository.get(), preferencesRepository.get(), handle);
  }
}

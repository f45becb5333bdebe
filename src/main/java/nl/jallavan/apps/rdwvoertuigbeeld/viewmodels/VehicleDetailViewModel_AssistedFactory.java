/*
 * Creates a VehicleDetailViewModel for each SavedStateHandle the framework passes in. The
 * VehicleRepository is fetched from its provider at creation time, not when the factory itself is
 * built.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<VehicleDetailViewModel> {
  /**
   * A provider rather than an instance, so resolution is deferred to each create call.
   */
  private final Provider<VehicleRepository> vehicleRepository;

  @Inject
  VehicleDetailViewModel_AssistedFactory(Provider<VehicleRepository> vehicleRepository) {
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  public VehicleDetailViewModel create(SavedStateHandle handle) {
    return new VehicleDetailViewModel(vehicleRepository.get(), handle);
  }
}

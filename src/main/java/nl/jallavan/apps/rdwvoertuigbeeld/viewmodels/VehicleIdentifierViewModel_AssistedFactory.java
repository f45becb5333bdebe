/*
 * Produces a VehicleIdentifierViewModel from a SavedStateHandle. The VehicleRepository is drawn
 * from its provider inside create, so each view model gets whatever the provider yields at that
 * moment.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleIdentifierViewModel_AssistedFactory implements ViewModelAssistedFactory<VehicleIdentifierViewModel> {
  /**
   * Held unresolved until create runs.
   */
  private final Provider<VehicleRepository> vehicleRepository;

  @Inject
  VehicleIdentifierViewModel_AssistedFactory(Provider<VehicleRepository> vehicleRepository) {
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  public VehicleIdentifierViewModel create(SavedStateHandle handle) {
    // The repository comes first and the handle second, matching the view model's constructor.
    return new VehicleIdentifierViewModel(vehicleRepository.get(), handle);
  }
}

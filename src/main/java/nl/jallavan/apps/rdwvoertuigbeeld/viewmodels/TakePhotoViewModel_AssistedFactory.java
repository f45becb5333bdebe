/*
 * Builds TakePhotoViewModel instances on demand: for each new view model the framework passes a
 * SavedStateHandle to create, and the factory then pulls the application-scoped Context and the
 * VehicleRepository from its providers.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class TakePhotoViewModel_AssistedFactory implements ViewModelAssistedFactory<TakePhotoViewModel> {
  /**
   * Kept as providers, so the dependencies are looked up on each create call rather than once when
   * this factory is built.
   */
  private final Provider<Context> application;

  private final Provider<VehicleRepository> vehicleRepository;

  @Inject
  TakePhotoViewModel_AssistedFactory(@ApplicationContext Provider<Context> application,
      Provider<VehicleRepository> vehicleRepository) {
    this.application = application;
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  public TakePhotoViewModel create(SavedStateHandle handle) {
    // Only the handle differs from one instance to the next.
    return new TakePhotoViewModel(application.get(), vehicleRepository.get(), handle);
  }
}

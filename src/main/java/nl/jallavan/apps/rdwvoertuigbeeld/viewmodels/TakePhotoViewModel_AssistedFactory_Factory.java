/*
 * Supplies TakePhotoViewModel_AssistedFactory objects to the dependency graph. It stores the
 * Context and VehicleRepository providers. On every get it passes those same providers, not the
 * values they yield, into a new assisted factory. The static create wraps the providers in this
 * class so the graph can call get later. The static newInstance builds the assisted factory
 * directly.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class TakePhotoViewModel_AssistedFactory_Factory implements Factory<TakePhotoViewModel_AssistedFactory> {
  private final Provider<Context> applicationProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public TakePhotoViewModel_AssistedFactory_Factory(
      Provider<Context> applicationProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public TakePhotoViewModel_AssistedFactory get() {
    // Each call returns a fresh assisted factory; nothing is cached here.
    return newInstance(applicationProvider, vehicleRepositoryProvider);
  }

  public static TakePhotoViewModel_AssistedFactory_Factory create(
      Provider<Context> applicationProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new TakePhotoViewModel_AssistedFactory_Factory(applicationProvider, vehicleRepositoryProvider);
  }

  public static TakePhotoViewModel_AssistedFactory newInstance(Provider<Context> applicationProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new TakePhotoViewModel_AssistedFactory(applicationProvider, vehicleRepositoryProvider);
  }
}

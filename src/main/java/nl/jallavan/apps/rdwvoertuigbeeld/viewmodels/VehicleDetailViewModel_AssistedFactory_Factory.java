/*
 * Hands VehicleDetailViewModel_AssistedFactory objects to the graph, each built around the single
 * stored VehicleRepository provider. Because get delegates to newInstance, both paths produce
 * identical factories. Create only wraps a provider in this class so that get can be called later.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleDetailViewModel_AssistedFactory_Factory implements Factory<VehicleDetailViewModel_AssistedFactory> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehicleDetailViewModel_AssistedFactory_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleDetailViewModel_AssistedFactory get() {
    // Builds a new assisted factory per call and passes the provider through unresolved.
    return newInstance(vehicleRepositoryProvider);
  }

  public static VehicleDetailViewModel_AssistedFactory_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleDetailViewModel_AssistedFactory_Factory(vehicleRepositoryProvider);
  }

  public static VehicleDetailViewModel_AssistedFactory newInstance(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleDetailViewModel_AssistedFactory(vehicleRepositoryProvider);
  }
}

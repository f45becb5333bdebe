/*
 * Feeds VehicleIdentifierViewModel_AssistedFactory instances into the graph. One VehicleRepository
 * provider is stored here and handed, still unresolved, to every assisted factory built by get.
 * Get routes through the static newInstance, while create wraps a provider in this class for
 * deferred use.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleIdentifierViewModel_AssistedFactory_Factory implements Factory<VehicleIdentifierViewModel_AssistedFactory> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehicleIdentifierViewModel_AssistedFactory_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleIdentifierViewModel_AssistedFactory get() {
    // There is no caching, so each get yields a distinct factory.
    return newInstance(vehicleRepositoryProvider);
  }

  public static VehicleIdentifierViewModel_AssistedFactory_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleIdentifierViewModel_AssistedFactory_Factory(vehicleRepositoryProvider);
  }

  public static VehicleIdentifierViewModel_AssistedFactory newInstance(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleIdentifierViewModel_AssistedFactory(vehicleRepositoryProvider);
  }
}

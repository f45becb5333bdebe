/*
 * Supplies VehicleOverviewViewModel_AssistedFactory objects to the dependency graph. It stores two
 * providers, one for vehicles and one for preferences, and forwards both unresolved to a new
 * assisted factory on every get. Get delegates to the static newInstance, so the two paths build
 * the same thing. The static create wraps the providers in this class for later calls.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository;
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

public final class VehicleOverviewViewModel_AssistedFactory_Factory implements Factory<VehicleOverviewViewModel_AssistedFactory> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public VehicleOverviewViewModel_AssistedFactory_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public VehicleOverviewViewModel_AssistedFactory get() {
    // A new assisted factory is built on each call; both providers are shared by every factory
    // this object returns.
    return newInstance(vehicleRepositoryProvider, preferencesRepositoryProvider);
  }

  public static VehicleOverviewViewModel_AssistedFactory_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VehicleOverviewViewModel_AssistedFactory_Factory(vehicleRepositoryProvider, preferencesRepositoryProvider);
  }

  public static VehicleOverviewViewModel_AssistedFactory newInstance(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new VehicleOverviewViewModel_AssistedFactory(vehicleRepositoryProvider, preferencesRepositoryProvider);
  }
}

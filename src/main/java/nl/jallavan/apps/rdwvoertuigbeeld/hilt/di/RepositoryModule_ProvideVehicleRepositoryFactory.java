package nl.jallavan.apps.rdwvoertuigbeeld.hilt.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository;

/**
 * Dagger factory for VehicleRepository that forwards to RepositoryModule. It keeps no instance, so
 * each get() produces whatever the module returns.
 */
public final class RepositoryModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final Provider<Context> appContextProvider;

  public RepositoryModule_ProvideVehicleRepositoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VehicleRepository get() {
    return provideVehicleRepository(appContextProvider.get());
  }

  public static RepositoryModule_ProvideVehicleRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvideVehicleRepositoryFactory(appContextProvider);
  }

  public static VehicleRepository provideVehicleRepository(Context appContext) {
    // A null return from the module is turned into an exception with this message rather than
    // handed to the caller.
    return Preconditions.checkNotNull(RepositoryModule.INSTANCE.provideVehicleRepository(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

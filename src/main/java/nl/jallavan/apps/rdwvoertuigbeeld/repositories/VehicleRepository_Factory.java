/*
 * Builds VehicleRepository objects for dependency injection. get() reads an application Context
 * from the held Provider and hands it to newInstance, which calls the constructor directly, so
 * each call yields a new repository.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<Context> appContextProvider;

  public VehicleRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VehicleRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<Context> appContextProvider) {
    return new VehicleRepository_Factory(appContextProvider);
  }

  /**
   * Lets callers that already hold a Context build a repository without going through a Provider.
   */
  public static VehicleRepository newInstance(Context appContext) {
    return new VehicleRepository(appContext);
  }
}

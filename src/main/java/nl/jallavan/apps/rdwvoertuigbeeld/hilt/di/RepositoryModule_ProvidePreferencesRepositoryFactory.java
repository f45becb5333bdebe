package nl.jallavan.apps.rdwvoertuigbeeld.hilt.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository;

/**
 * Dagger factory that builds a PreferencesRepository through RepositoryModule's provider method,
 * asking the Context provider on every get() call.
 */
public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> appContextProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(appContextProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(appContextProvider);
  }

  public static PreferencesRepository providePreferencesRepository(Context appContext) {
    // Null from the module method fails here at once, so callers never receive a null repository.
    return Preconditions.checkNotNull(RepositoryModule.INSTANCE.providePreferencesRepository(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Tells Hilt how to build the two repositories, each created once for the whole application and
 * handed the application context, not an activity context.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.hilt.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.PreferencesRepository
import nl.jallavan.apps.rdwvoertuigbeeld.repositories.VehicleRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Singleton scope means every injection site shares one VehicleRepository, and so one LiveData
     * list of vehicles.
     */
    @Provides
    @Singleton
    fun provideVehicleRepository(@ApplicationContext appContext: Context) = VehicleRepository(appContext)

    @Provides
    @Singleton
    fun providePreferencesRepository(@ApplicationContext appContext: Context) = PreferencesRepository(appContext)
}

/*
 * Adds VehicleOverviewViewModel_AssistedFactory to the activity-retained component's string-keyed
 * map of view-model factories, keyed by the view model's fully qualified class name.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface VehicleOverviewViewModel_HiltModule {
  /**
   * Binds only aliases the injected type; it creates no new object.
   */
  @Binds
  @IntoMap
  @StringKey("nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleOverviewViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VehicleOverviewViewModel_AssistedFactory vmf);
}

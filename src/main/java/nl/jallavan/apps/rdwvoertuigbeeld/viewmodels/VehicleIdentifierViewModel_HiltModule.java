/*
 * Registers VehicleIdentifierViewModel_AssistedFactory in the activity-retained component's
 * view-model factory map. The map key is the view model's fully qualified class name.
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
public interface VehicleIdentifierViewModel_HiltModule {
  /**
   * Dagger rejects a duplicate key in the same map.
   */
  @Binds
  @IntoMap
  @StringKey("nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleIdentifierViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VehicleIdentifierViewModel_AssistedFactory vmf);
}

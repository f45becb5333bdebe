/*
 * Adds VehicleDetailViewModel_AssistedFactory to the activity-retained component's string-keyed
 * map of view-model factories, so a lookup by this view model's class name reaches it.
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
public interface VehicleDetailViewModel_HiltModule {
  /**
   * Binds only aliases the injected factory type; it builds no extra object.
   */
  @Binds
  @IntoMap
  @StringKey("nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VehicleDetailViewModel_AssistedFactory vmf);
}

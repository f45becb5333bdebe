/*
 * Registers WelcomeViewModel_AssistedFactory in the activity-retained component's view-model
 * factory map under the view model's fully qualified class name.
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
public interface WelcomeViewModel_HiltModule {
  /**
   * A duplicate key in the same map would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @StringKey("nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.WelcomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WelcomeViewModel_AssistedFactory vmf);
}

/*
 * Registers TakePhotoViewModel_AssistedFactory in the activity-retained component's map of
 * view-model factories, under the view model's fully qualified class name.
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
public interface TakePhotoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.TakePhotoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TakePhotoViewModel_AssistedFactory vmf);
}

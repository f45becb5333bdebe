/*
 * Part of the stand-in for androidx.hilt 1.0.0-alpha, which no registry here serves: hands Hilt an
 * AssistedViewModelFactory as the default view-model factory of every Hilt activity and fragment.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public static final class ActivityModule {
    private ActivityModule() {
    }

    @Provides
    @IntoSet
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return new AssistedViewModelFactory(application, (ComponentActivity) activity,
          activity.getIntent() != null ? activity.getIntent().getExtras() : null, factories);
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public static final class FragmentModule {
    private FragmentModule() {
    }

    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
      return new AssistedViewModelFactory(application, fragment, fragment.getArguments(), factories);
    }
  }
}

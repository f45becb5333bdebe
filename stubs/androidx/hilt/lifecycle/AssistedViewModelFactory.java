/*
 * Part of the stand-in for androidx.hilt 1.0.0-alpha, which no registry here serves: the view-model
 * factory of an activity or fragment. A view model whose class name keys a ViewModelAssistedFactory
 * in the map that the *_HiltModule files contribute is created through that factory, with a
 * SavedStateHandle of the owner; any other view model is left to AndroidX's SavedStateViewModelFactory.
 */
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class AssistedViewModelFactory implements ViewModelProvider.Factory {
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
  private final AbstractSavedStateViewModelFactory assisted;
  private final ViewModelProvider.Factory fallback;

  AssistedViewModelFactory(@NonNull Application application, @NonNull SavedStateRegistryOwner owner,
      @Nullable Bundle defaultArgs,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
    this.factories = factories;
    this.fallback = new SavedStateViewModelFactory(application, owner, defaultArgs);
    this.assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        return modelClass.cast(factories.get(modelClass.getName()).get().create(handle));
      }
    };
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (factories.containsKey(modelClass.getName())) {
      return assisted.create(modelClass);
    }
    return fallback.create(modelClass);
  }
}

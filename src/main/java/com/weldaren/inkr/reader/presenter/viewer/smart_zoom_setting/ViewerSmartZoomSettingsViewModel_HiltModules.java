/*
 * Registers ViewerSmartZoomSettingsViewModel with Hilt through two Dagger modules under one
 * LazyClassKey. BindsModule binds the view model as a ViewModel into the HiltViewModelMap, and
 * KeyModule records the same class key in the key set.
 */
package com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewerSmartZoomSettingsViewModel_HiltModules {
  private ViewerSmartZoomSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body because Binds only tells Dagger to expose the existing view
     * model binding under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        ViewerSmartZoomSettingsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ViewerSmartZoomSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ViewerSmartZoomSettingsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

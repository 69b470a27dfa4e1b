/*
 * Registers ViewerSettingsViewModel with Hilt's view model lookup through two Dagger modules. One
 * puts a true flag into the key set map under the class key. The other binds the view model as a
 * ViewModel into the view model map.
 */
package com.weldaren.inkr.reader.presenter.viewer.setting;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module for the ViewModel.
 */
public final class ViewerSettingsViewModel_HiltModules {
  /**
   * Only the static nested modules are used, and the private constructor keeps the outer class
   * from being instantiated.
   */
  private ViewerSettingsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ViewerSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ViewerSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewerSettingsViewModel viewModel);
  }
}

/*
 * Registers FullScreenWebViewModel in Hilt's view model map. BindsModule binds the instance as a
 * ViewModel under its class key, and KeyModule adds that same key to the key set with the value
 * true. Private constructors keep both holders from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.web_view;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FullScreenWebViewModel_HiltModules {
  private FullScreenWebViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FullScreenWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenWebViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullScreenWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

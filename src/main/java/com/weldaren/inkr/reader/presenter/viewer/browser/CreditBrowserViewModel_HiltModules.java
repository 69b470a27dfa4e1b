/*
 * Registers CreditBrowserViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule binds the instance into a map keyed by its class, and KeyModule adds that same class
 * key to a key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditBrowserViewModel_HiltModules {
  /**
   * Private constructors stop the holder class and both modules from being instantiated.
   */
  private CreditBrowserViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditBrowserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditBrowserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditBrowserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

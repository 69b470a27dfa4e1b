/*
 * Adds StoreIEViewModel to Hilt's view model maps. BindsModule files the instance under its class
 * key, and KeyModule puts the same class into the key set, so both must name StoreIEViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreIEViewModel_HiltModules {
  private StoreIEViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreIEViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreIEViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreIEViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the class key it is filed under is used.
      return true;
    }
  }
}

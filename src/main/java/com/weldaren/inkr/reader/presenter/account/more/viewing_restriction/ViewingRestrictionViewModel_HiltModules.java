/*
 * Registers ViewingRestrictionViewModel with Hilt's ViewModel maps under one class key: KeyModule
 * adds the key to the key set, and BindsModule binds the instance into the ViewModel map.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewingRestrictionViewModel_HiltModules {
  private ViewingRestrictionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewingRestrictionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map entry's key is what matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewingRestrictionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewingRestrictionViewModel vm);
  }
}

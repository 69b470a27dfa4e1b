/*
 * Two Dagger modules register SuggestViewModel with Hilt's view model maps, both keyed lazily by
 * its class. BindsModule puts the view model binding into the HiltViewModelMap, and KeyModule adds
 * the same class key to the key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private SuggestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuggestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

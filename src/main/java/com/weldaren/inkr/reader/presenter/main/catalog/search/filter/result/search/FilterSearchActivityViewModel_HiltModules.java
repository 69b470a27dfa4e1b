/*
 * Registers FilterSearchActivityViewModel in Hilt's view-model map with two Dagger modules keyed
 * by the same lazy class key. BindsModule binds the view model as a ViewModel under that key, and
 * KeyModule adds the key to the key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterSearchActivityViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the two nested
   * modules.
   */
  private FilterSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

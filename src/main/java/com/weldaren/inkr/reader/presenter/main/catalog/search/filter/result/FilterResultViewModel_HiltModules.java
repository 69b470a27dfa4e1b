/*
 * Registers FilterResultViewModel in two maps keyed by its class: the key set marks it as a known
 * view model, and the binds map exposes it as a ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterResultViewModel_HiltModules {
  /**
   * The private constructor prevents creating instances of this holder of static modules.
   */
  private FilterResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value carries no information; only the presence of the class key in the map
      // matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterResultViewModel vm);
  }
}

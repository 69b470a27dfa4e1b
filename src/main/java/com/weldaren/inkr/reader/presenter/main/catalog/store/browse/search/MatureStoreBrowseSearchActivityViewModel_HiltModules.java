/*
 * Declares two Dagger modules that register MatureStoreBrowseSearchActivityViewModel with Hilt's
 * view-model map, both keyed by that class through LazyClassKey. The outer class only holds them,
 * and its private constructor keeps it from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatureStoreBrowseSearchActivityViewModel_HiltModules {
  private MatureStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map, so Hilt can build it by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatureStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        MatureStoreBrowseSearchActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatureStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

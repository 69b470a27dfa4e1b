/*
 * Registers ReadWithInkStoreBrowseResultQueriesFragmentViewModel with Hilt through two modules
 * keyed by the view model's class. One module binds the instance into the ViewModel map, and the
 * other adds its key to the key set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadWithInkStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        ReadWithInkStoreBrowseResultQueriesFragmentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks the key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReadWithInkStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Makes LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel reachable through Hilt's view
 * model map. BindsModule contributes the injected view model as a ViewModel and KeyModule
 * contributes true to the key set, both keyed by the same class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  /**
   * Private, because the outer class is only a container for the modules.
   */
  private LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so only the key differs between entries.
      return true;
    }
  }
}

/*
 * Places the manga result-queries view model in Hilt's view-model map under its class key, and
 * adds the same key to the key set that marks which classes Hilt may build.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel supertype lets the factory return it wherever a ViewModel is asked
     * for.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value is a fixed placeholder.
      return true;
    }
  }
}

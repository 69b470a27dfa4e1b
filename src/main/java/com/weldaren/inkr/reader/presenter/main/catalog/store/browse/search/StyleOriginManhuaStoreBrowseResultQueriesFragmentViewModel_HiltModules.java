/*
 * Adds the manhua result-queries view model to Hilt's view-model map under its class key, and adds
 * that key to the key set that tells Hilt the class can be created.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The concrete instance is bound to the ViewModel supertype, the value type of the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant that only fills the entry; Hilt relies on its key.
      return true;
    }
  }
}

/*
 * Enters TitleListingStoreBrowseResultQueriesFragmentViewModel into Hilt's ViewModel maps by class
 * key. BindsModule contributes the injected instance, and KeyModule contributes true for the same
 * key to the key set Hilt uses to recognise the class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the injected ViewModel itself, typed as ViewModel so it
     * fits the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TitleListingStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleListingStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TitleListingStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

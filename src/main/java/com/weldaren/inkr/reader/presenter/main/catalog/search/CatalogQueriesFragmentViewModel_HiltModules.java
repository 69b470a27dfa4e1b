/*
 * Registers CatalogQueriesFragmentViewModel in Hilt's view model maps. BindsModule adds the
 * instance under its class key, and KeyModule adds the same class to the key set, so both must
 * name the same class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogQueriesFragmentViewModel_HiltModules {
  private CatalogQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's meaning comes from the CatalogQueriesFragmentViewModel.class key,
      // not from this value.
      return true;
    }
  }
}

/*
 * Registers CatalogSearchResultViewModel with Hilt's view model support. BindsModule puts the
 * instance into the ViewModel map keyed by its class, and KeyModule records the same class key in
 * the key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("all")
public final class CatalogSearchResultViewModel_HiltModules {
  private CatalogSearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogSearchResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogSearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence is used; the boolean is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogSearchResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

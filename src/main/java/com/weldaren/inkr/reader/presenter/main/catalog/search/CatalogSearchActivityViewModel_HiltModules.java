/*
 * Registers CatalogSearchActivityViewModel with Hilt's view model support through two modules.
 * BindsModule adds the instance to the ViewModel map under its class key, and KeyModule adds that
 * same class key to the key set, always with the value true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("all")
public final class CatalogSearchActivityViewModel_HiltModules {
  private CatalogSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers CatalogLocalSearchFragmentViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule adds the view model to the map Hilt builds instances from, keyed lazily by
 * class. KeyModule adds the same key to the set that marks which classes Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogLocalSearchFragmentViewModel_HiltModules {
  private CatalogLocalSearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogLocalSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogLocalSearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks presence; the class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogLocalSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

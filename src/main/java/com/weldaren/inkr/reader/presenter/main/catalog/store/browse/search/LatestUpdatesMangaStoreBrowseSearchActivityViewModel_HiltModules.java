/*
 * Registers LatestUpdatesMangaStoreBrowseSearchActivityViewModel with Hilt. BindsModule places the
 * instance in the ViewModel map and KeyModule places true in the key set, each under the view
 * model's class as key.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules {
  /**
   * Blocks instantiation of the container class.
   */
  private LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestUpdatesMangaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LatestUpdatesMangaStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestUpdatesMangaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, and the class key carries the meaning.
      return true;
    }
  }
}

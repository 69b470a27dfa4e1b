/*
 * Adds LatestUpdatesComicsStoreBrowseSearchActivityViewModel to Hilt's view model maps.
 * BindsModule supplies the instance under its class key, and KeyModule supplies true under that
 * same key in the key set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules {
  /**
   * Never instantiated, because the class only groups the two modules.
   */
  private LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestUpdatesComicsStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LatestUpdatesComicsStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestUpdatesComicsStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

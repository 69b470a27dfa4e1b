/*
 * Registers LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel with Hilt through two Dagger
 * modules keyed by the same class. BindsModule adds the view model to the map marked
 * HiltViewModelMap. KeyModule adds an entry with the value true under that key to the set marked
 * HiltViewModelMap.KeySet. The outer class only groups the two modules and cannot be instantiated.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_HiltModules {
  private LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Dagger supplies the implementation. The parameter type decides what is
     * stored under the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, since the returned value never changes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

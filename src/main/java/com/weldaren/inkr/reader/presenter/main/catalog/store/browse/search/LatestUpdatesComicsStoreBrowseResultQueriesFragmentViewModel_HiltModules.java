/*
 * Hooks LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel into Hilt's view model lookup
 * through two Dagger modules keyed by the same class. BindsModule maps the class to the injected
 * instance as a ViewModel, and KeyModule maps it to true in the key set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  /**
   * Private, because the outer class only groups the two modules.
   */
  private LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, and the class key is what distinguishes this entry.
      return true;
    }
  }
}

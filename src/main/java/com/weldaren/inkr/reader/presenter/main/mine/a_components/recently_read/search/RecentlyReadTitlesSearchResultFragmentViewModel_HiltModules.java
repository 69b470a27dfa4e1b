/*
 * Registers RecentlyReadTitlesSearchResultFragmentViewModel with Hilt's ViewModel multibindings
 * through two Dagger modules. BindsModule puts the view model into the ViewModel map under its
 * class key. KeyModule puts the same class key into the key-set map, so the two entries must share
 * that key for the view model to be found.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules {
  private RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Dagger reuses the existing view model binding and adds it to the
     * map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlyReadTitlesSearchResultFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is not used as data; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

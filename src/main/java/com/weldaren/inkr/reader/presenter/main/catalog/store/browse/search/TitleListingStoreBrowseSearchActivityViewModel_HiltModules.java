/*
 * Places TitleListingStoreBrowseSearchActivityViewModel in Hilt's ViewModel maps under its class
 * key. BindsModule binds the injected instance as a ViewModel, and KeyModule sets true for the
 * same key in the key set Hilt checks before creating it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleListingStoreBrowseSearchActivityViewModel_HiltModules {
  private TitleListingStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TitleListingStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleListingStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key here has to match the one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TitleListingStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

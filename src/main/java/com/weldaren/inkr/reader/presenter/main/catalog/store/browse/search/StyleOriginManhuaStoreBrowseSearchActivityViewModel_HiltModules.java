/*
 * Records the manhua search view model in Hilt under its class key: a provider entry in the
 * view-model map, plus a boolean entry in the key set marking the class as one Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules {
  private StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the concrete view model satisfy a ViewModel lookup by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginManhuaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginManhuaStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginManhuaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed filler; the entry matters only for its key.
      return true;
    }
  }
}

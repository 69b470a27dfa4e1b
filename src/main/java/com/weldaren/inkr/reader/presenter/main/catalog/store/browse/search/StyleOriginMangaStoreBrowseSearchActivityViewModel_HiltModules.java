/*
 * Contributes the manga search view model to Hilt under its class key twice: once with a provider
 * in the view-model map, once as a boolean in the key set that lists the classes Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules {
  private StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete type only as ViewModel, the value type of the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginMangaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginMangaStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginMangaStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value carries no meaning; the entry exists only for its key.
      return true;
    }
  }
}

/*
 * Registers StyleOriginWebtoonStoreBrowseSearchActivityViewModel with Hilt under its class key.
 * BindsModule supplies the instance for the ViewModel map, and KeyModule adds the key with value
 * true to the key set Hilt checks.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules {
  private StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginWebtoonStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginWebtoonStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must use the same class key as BindsModule, or the key set and the map would disagree about
     * this ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginWebtoonStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

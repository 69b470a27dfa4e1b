/*
 * Adds StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel to Hilt's ViewModel registry by
 * class key. BindsModule maps that key to the injected instance, and KeyModule marks the same key
 * as present in the key set with value true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared as ViewModel so the entry matches the map's value type; Dagger supplies the
     * concrete instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

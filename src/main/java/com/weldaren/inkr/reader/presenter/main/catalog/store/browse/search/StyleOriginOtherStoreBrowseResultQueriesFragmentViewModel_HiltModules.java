/*
 * Registers the other-origin result-queries view model with Hilt: its provider goes into the
 * view-model map under its class key, and the same key goes into the key set naming the classes
 * Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to ViewModel lets lookups by class return it without naming the concrete type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key of this entry matters; the value is a constant.
      return true;
    }
  }
}

/*
 * Registers SuggestionDetailViewModel with Hilt's view model support through two map entries, both
 * keyed by its class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestionDetailViewModel_HiltModules {
  private SuggestionDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the HiltViewModelMap-marked ViewModel map, so it can be looked up
     * by class when one is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SuggestionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestionDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the value is always true, and the entry exists to mark the
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SuggestionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

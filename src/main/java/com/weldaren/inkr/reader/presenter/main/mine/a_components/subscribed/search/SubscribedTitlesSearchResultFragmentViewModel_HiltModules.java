/*
 * Registers the subscribed-titles search result view model with Hilt's view-model machinery, keyed
 * by its class. Two Dagger modules split the work: BindsModule puts the injected instance into the
 * view-model map, and KeyModule adds the same class key to the key set. A lookup for this class
 * needs its key in both collections.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscribedTitlesSearchResultFragmentViewModel_HiltModules {
  private SubscribedTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map under a lazy class key, so the map entry names
     * the class without holding a loaded Class reference.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscribedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribedTitlesSearchResultFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the key set that Hilt checks to decide whether a view model is one it
     * manages.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscribedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

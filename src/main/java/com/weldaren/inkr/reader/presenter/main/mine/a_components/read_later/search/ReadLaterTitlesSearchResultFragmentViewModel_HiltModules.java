/*
 * Registers ReadLaterTitlesSearchResultFragmentViewModel with Hilt's view-model lookup through two
 * Dagger modules, kept inside a holder that cannot be instantiated.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadLaterTitlesSearchResultFragmentViewModel_HiltModules {
  private ReadLaterTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel into the HiltViewModelMap multibinding under a lazy
     * class key, so it can be requested by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadLaterTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadLaterTitlesSearchResultFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching entry to the key-set map. The value true only signals that the class key
     * exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReadLaterTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

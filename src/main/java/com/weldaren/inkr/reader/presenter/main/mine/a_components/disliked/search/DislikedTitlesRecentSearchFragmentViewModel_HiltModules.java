/*
 * Registers DislikedTitlesRecentSearchFragmentViewModel with Hilt's view-model support through two
 * Dagger modules. BindsModule puts the view model into the @HiltViewModelMap ViewModel map under
 * its class key. KeyModule puts the same class key into the key-set map with the value true. The
 * private constructors stop anyone from instantiating the holder or BindsModule.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DislikedTitlesRecentSearchFragmentViewModel_HiltModules {
  private DislikedTitlesRecentSearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DislikedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DislikedTitlesRecentSearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DislikedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LikedTitlesSearchResultFragmentViewModel with Hilt's view-model maps. BindsModule maps
 * the class key to the instance as a ViewModel. KeyModule marks the same class key in the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LikedTitlesSearchResultFragmentViewModel_HiltModules {
  private LikedTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LikedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedTitlesSearchResultFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the class key in the key set matters.
      return true;
    }
  }
}

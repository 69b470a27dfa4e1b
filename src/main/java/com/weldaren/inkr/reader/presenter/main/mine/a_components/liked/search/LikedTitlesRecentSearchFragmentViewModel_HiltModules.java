/*
 * Registers LikedTitlesRecentSearchFragmentViewModel with Hilt's view-model maps in two steps.
 * BindsModule maps the class key to the instance as a ViewModel. KeyModule adds the same class key
 * to the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LikedTitlesRecentSearchFragmentViewModel_HiltModules {
  private LikedTitlesRecentSearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LikedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedTitlesRecentSearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry under the class key is what counts in the key set.
      return true;
    }
  }
}

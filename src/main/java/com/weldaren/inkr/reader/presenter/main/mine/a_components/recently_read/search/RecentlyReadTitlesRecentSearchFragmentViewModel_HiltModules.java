/*
 * Registers RecentlyReadTitlesRecentSearchFragmentViewModel with Hilt under its class key in two
 * maps. KeyModule contributes a constant true to the key set that marks the class as a Hilt view
 * model. BindsModule maps that same key to the view model upcast to ViewModel. The two
 * LazyClassKey values must name the same class for the entries to line up.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules {
  private RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlyReadTitlesRecentSearchFragmentViewModel vm);
  }
}

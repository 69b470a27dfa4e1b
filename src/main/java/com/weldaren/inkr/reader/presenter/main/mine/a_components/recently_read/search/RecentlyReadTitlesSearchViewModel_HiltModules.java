/*
 * Registers RecentlyReadTitlesSearchViewModel with Hilt's ViewModel multibindings. BindsModule
 * maps the view model's class key to the instance, typed as ViewModel. KeyModule adds the same
 * class key to the key-set map, and both entries must agree for lookup to succeed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentlyReadTitlesSearchViewModel_HiltModules {
  private RecentlyReadTitlesSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlyReadTitlesSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning; only the presence of the key in the key set counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

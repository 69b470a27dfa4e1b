/*
 * Registers ExplorePathViewModel with Hilt's view model maps. BindsModule files the instance under
 * its class key, and KeyModule adds the same class to a key set, so both entries must name the
 * same class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExplorePathViewModel_HiltModules {
  private ExplorePathViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExplorePathViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExplorePathViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExplorePathViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is constant; what the key set records is the ExplorePathViewModel.class key.
      return true;
    }
  }
}

/*
 * Hooks DislikedTitlesSearchActivityViewModel into Hilt. BindsModule binds it into the
 * @HiltViewModelMap ViewModel map keyed by its class. KeyModule adds the same class key to the
 * key-set map with the value true. The holder class has a private constructor and only nests the
 * two modules.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DislikedTitlesSearchActivityViewModel_HiltModules {
  private DislikedTitlesSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DislikedTitlesSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DislikedTitlesSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DislikedTitlesSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

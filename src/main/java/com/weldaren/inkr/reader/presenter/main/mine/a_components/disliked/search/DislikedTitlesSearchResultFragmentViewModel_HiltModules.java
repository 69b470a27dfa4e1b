/*
 * Makes DislikedTitlesSearchResultFragmentViewModel available to Hilt's view-model support.
 * BindsModule's abstract binds method maps the class key to the view model inside the
 * @HiltViewModelMap ViewModel map. KeyModule's provide() adds that class key to the
 * @HiltViewModelMap.KeySet map. The outer class has a private constructor and only groups the two
 * modules.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DislikedTitlesSearchResultFragmentViewModel_HiltModules {
  private DislikedTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DislikedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DislikedTitlesSearchResultFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DislikedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

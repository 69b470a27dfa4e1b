/*
 * Makes CMSTitleQueriesFragmentViewModel available through Hilt's view model lookup. BindsModule
 * binds the view model into the ViewModel map under its class key. KeyModule puts the same class
 * key into the key-set map with the value true. The outer class and both modules have private
 * constructors, so they cannot be instantiated from outside.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CMSTitleQueriesFragmentViewModel_HiltModules {
  private CMSTitleQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CMSTitleQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CMSTitleQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CMSTitleQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

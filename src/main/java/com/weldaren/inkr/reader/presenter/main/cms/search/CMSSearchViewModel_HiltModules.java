/*
 * Hooks CMSSearchViewModel into Hilt's view model lookup. BindsModule maps its class key to the
 * ViewModel binding. KeyModule records the same class key with a true flag in the key-set map. The
 * private constructors leave Dagger only the abstract and static methods to use.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CMSSearchViewModel_HiltModules {
  private CMSSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CMSSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CMSSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CMSSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

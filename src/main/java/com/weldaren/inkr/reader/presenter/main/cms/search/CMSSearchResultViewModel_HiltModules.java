/*
 * Registers CMSSearchResultViewModel with Hilt's view model lookup in two parts. BindsModule maps
 * its class key to the ViewModel binding. KeyModule adds the same class key, mapped to a boolean,
 * to the map marked as the key set.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CMSSearchResultViewModel_HiltModules {
  private CMSSearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CMSSearchResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CMSSearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CMSSearchResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is the class key entry.
      return true;
    }
  }
}

/*
 * Registers StyleOriginOtherStoreBrowseSearchActivityViewModel in Hilt's ViewModel maps under its
 * class key: BindsModule maps the key to the injected instance, and KeyModule puts the same key
 * with value true into the key set Hilt consults before building this class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules {
  private StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginOtherStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginOtherStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This key must stay identical to the one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginOtherStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

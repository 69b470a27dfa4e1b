/*
 * Declares two modules that register StoreBrowseActivityViewModel under its class key. BindsModule
 * puts the instance into the HiltViewModelMap, and KeyModule puts a marker entry into the matching
 * key set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreBrowseActivityViewModel_HiltModules {
  private StoreBrowseActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body. It exposes the view model as a plain ViewModel under the
     * lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreBrowseActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreBrowseActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the value is always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreBrowseActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

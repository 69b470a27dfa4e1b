/*
 * Registers StoreBrowseFilterResultViewModel with Hilt's view model map under its class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule adds the same key to
 * the key set that marks which classes can be built this way.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreBrowseFilterResultViewModel_HiltModules {
  private StoreBrowseFilterResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreBrowseFilterResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreBrowseFilterResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreBrowseFilterResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the key's presence in the key set matters.
      return true;
    }
  }
}

/*
 * Registers IePageStoreBrowseSearchActivityViewModel with Hilt's view model lookup. BindsModule
 * puts the instance into a ViewModel map and KeyModule puts true into the key set, both under the
 * same class key so the two entries line up.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IePageStoreBrowseSearchActivityViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated, and only its nested modules are used.
   */
  private IePageStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IePageStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IePageStoreBrowseSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IePageStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, so the class key is what tells entries apart.
      return true;
    }
  }
}

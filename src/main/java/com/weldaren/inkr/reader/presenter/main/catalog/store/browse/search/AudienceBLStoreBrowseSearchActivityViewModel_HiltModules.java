/*
 * Makes AudienceBLStoreBrowseSearchActivityViewModel discoverable by Hilt's view-model lookup. The
 * binding in BindsModule and the key-set entry in KeyModule both use the same class key. If either
 * annotation named a different class, the map and the key set would disagree.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceBLStoreBrowseSearchActivityViewModel_HiltModules {
  private AudienceBLStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract Binds method generates no factory; Dagger reuses the view model's binding and
     * only widens its type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudienceBLStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceBLStoreBrowseSearchActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceBLStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; presence of the key is the only information carried.
      return true;
    }
  }
}

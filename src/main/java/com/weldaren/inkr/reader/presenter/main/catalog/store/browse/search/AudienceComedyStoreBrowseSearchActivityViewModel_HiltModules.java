/*
 * Links AudienceComedyStoreBrowseSearchActivityViewModel into Hilt's view-model lookup.
 * BindsModule puts the injected view model into the ViewModel map, and KeyModule puts a constant
 * into the key set. Both entries depend on the same class key.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules {
  private AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No construction happens here; Dagger uses the view model's own binding and only exposes it
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudienceComedyStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceComedyStoreBrowseSearchActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceComedyStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key itself is what the key set records.
      return true;
    }
  }
}

/*
 * Hooks the search activity view model into Hilt. BindsModule maps its class key to the injected
 * instance as a ViewModel, and KeyModule adds that same key with a true value to the key set,
 * which marks the class as one Hilt can build.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules {
  private AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AudienceFantasyStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceFantasyStoreBrowseSearchActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AudienceFantasyStoreBrowseSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

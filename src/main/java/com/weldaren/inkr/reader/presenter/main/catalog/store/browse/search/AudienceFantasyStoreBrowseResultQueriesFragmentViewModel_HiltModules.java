/*
 * Registers the result-queries fragment view model with Hilt's view-model map in two halves.
 * BindsModule puts the injected instance into the map of ViewModel bindings, and KeyModule puts a
 * true marker under the same lazy class key into the key set. Both halves must carry the same key,
 * or lookups by class will not line up.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AudienceFantasyStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
      AudienceFantasyStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AudienceFantasyStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the key is used.
      return true;
    }
  }
}

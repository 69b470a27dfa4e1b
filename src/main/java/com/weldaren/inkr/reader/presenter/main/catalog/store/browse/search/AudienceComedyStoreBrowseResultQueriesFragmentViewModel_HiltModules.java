/*
 * Registers AudienceComedyStoreBrowseResultQueriesFragmentViewModel with Hilt through two Dagger
 * modules that share one class key. BindsModule contributes the injected view model to the
 * ViewModel map, and KeyModule contributes a boolean to the key set. The keys must match for the
 * lookup to pair them.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds widens the concrete view model to ViewModel and leaves construction to the view
     * model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudienceComedyStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceComedyStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceComedyStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the map entry only records that the class key exists.
      return true;
    }
  }
}

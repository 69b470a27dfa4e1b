/*
 * Adds AudienceBLStoreBrowseResultQueriesFragmentViewModel to Hilt's view-model registry.
 * BindsModule contributes the injected instance to the ViewModel map, and KeyModule contributes a
 * key-set entry under the same class key. The two entries are meant to be kept in step.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceBLStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceBLStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel without writing a provider; Dagger forwards to the
     * view model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AudienceBLStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudienceBLStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceBLStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is never varied; the entry exists only to mark the class key.
      return true;
    }
  }
}

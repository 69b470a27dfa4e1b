/*
 * Declares the two Dagger modules Hilt uses to find this view model. BindsModule binds the
 * concrete class as a ViewModel into the HiltViewModelMap under a lazy class key, and KeyModule
 * puts the same key into HiltViewModelMap.KeySet. The wrapper class has a private constructor and
 * no members of its own.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceRomanceStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceRomanceStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudienceRomanceStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AudienceRomanceStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceRomanceStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value for the key set.
      return true;
    }
  }
}

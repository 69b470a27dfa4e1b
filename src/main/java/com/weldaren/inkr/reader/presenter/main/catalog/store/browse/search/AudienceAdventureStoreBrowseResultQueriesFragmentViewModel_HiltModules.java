/*
 * Registers AudienceAdventureStoreBrowseResultQueriesFragmentViewModel for Hilt's view model
 * lookup under its class key. BindsModule maps that key to the view model as a ViewModel, while
 * KeyModule adds the same key to the key set so the class is known to be available.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudienceAdventureStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AudienceAdventureStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudienceAdventureStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is always true and is never read for meaning; the entry's existence is
      // what registers the key.
      return true;
    }
  }
}

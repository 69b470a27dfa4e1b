/*
 * Registers MatureStoreBrowseResultQueriesFragmentViewModel with Hilt through two Dagger modules
 * sharing one class key. BindsModule maps the key to the view model in the HiltViewModelMap map.
 * KeyModule marks the key in the HiltViewModelMap.KeySet set with the value true. The private
 * constructor prevents instances of the grouping class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this binding and stores the injected view model as a ViewModel under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatureStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatureStoreBrowseResultQueriesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is fixed at true, so the class key is the meaningful part of the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MatureStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

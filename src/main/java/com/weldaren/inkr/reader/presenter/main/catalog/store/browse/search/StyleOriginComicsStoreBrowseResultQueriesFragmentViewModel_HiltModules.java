/*
 * Registers StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel with Hilt's view-model map
 * through two nested modules, each using a LazyClassKey on the view model class. The private
 * constructors keep all three classes from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules {
  private StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to the key set; the true value carries no other meaning here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

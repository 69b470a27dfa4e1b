/*
 * Registers the downloaded-titles search view model with Hilt through two Dagger modules keyed by
 * the view model's class. KeyModule adds the class to Hilt's view-model key set, and BindsModule
 * maps the same class key to the instance, exposed as a ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedTitlesSearchResultFragmentViewModel_HiltModules {
  private DownloadedTitlesSearchResultFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry exists to record the class key in the set. The value is always true and carries no
     * other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This must use the same class key as KeyModule, so that the key-set entry and the map entry
     * refer to one view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadedTitlesSearchResultFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedTitlesSearchResultFragmentViewModel viewModel);
  }
}

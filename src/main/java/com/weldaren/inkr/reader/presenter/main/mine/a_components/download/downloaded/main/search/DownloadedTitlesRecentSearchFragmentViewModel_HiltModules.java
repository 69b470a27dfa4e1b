/*
 * Registers DownloadedTitlesRecentSearchFragmentViewModel with Hilt's view model maps. BindsModule
 * adds the instance to the ViewModel map, and KeyModule adds the same class key to the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedTitlesRecentSearchFragmentViewModel_HiltModules {
  private DownloadedTitlesRecentSearchFragmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the view model into the ViewModel map under its class, with the key held lazily by
     * LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedTitlesRecentSearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true only marks membership in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadedTitlesRecentSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

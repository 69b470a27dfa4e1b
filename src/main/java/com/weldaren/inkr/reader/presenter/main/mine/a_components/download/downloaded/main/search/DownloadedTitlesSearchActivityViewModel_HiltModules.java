/*
 * Registers DownloadedTitlesSearchActivityViewModel with Hilt's view model maps. BindsModule adds
 * the instance to the ViewModel map, and KeyModule adds its class key to the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedTitlesSearchActivityViewModel_HiltModules {
  private DownloadedTitlesSearchActivityViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the view model into the ViewModel map under its class, keyed lazily by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadedTitlesSearchActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedTitlesSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned true only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadedTitlesSearchActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Adds DownloadingViewModel to Hilt's view-model lookup. BindsModule binds the constructed
 * DownloadingViewModel into the multibound map of ViewModel, keyed by its class. KeyModule puts
 * the same class key, with a constant true value, into the key set that Hilt checks to tell which
 * view models it can create.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadingViewModel_HiltModules {
  private DownloadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers the downloading-detail view model with Hilt through two Dagger modules that share one
 * class key. KeyModule puts the class into Hilt's view-model key set, and BindsModule maps that
 * key to the view model, typed as ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadingDetailViewModel_HiltModules {
  private DownloadingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the class key added to the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadingDetailViewModel.class)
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
     * Must carry the same class key as KeyModule.provide() so the key-set entry and the map
     * binding line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadingDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadingDetailViewModel viewModel);
  }
}

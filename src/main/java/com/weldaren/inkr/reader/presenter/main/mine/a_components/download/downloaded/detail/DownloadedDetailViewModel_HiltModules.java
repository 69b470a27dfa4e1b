/*
 * Registers DownloadedDetailViewModel with Hilt's view-model map. BindsModule maps the class key
 * to the view model as a ViewModel. KeyModule puts the same class key into the key set with the
 * value true, so both entries must name the same class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedDetailViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of the two modules from being instantiated.
   */
  private DownloadedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadedDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadedDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

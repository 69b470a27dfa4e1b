/*
 * Holds two Dagger modules that register DownloadedTitlesViewModel in Hilt's view model maps under
 * a lazily resolved class key. KeyModule adds the class to the key set with a constant true value.
 * BindsModule maps that same key to the view model, typed as ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedTitlesViewModel_HiltModules {
  private DownloadedTitlesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadedTitlesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadedTitlesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedTitlesViewModel vm);
  }
}

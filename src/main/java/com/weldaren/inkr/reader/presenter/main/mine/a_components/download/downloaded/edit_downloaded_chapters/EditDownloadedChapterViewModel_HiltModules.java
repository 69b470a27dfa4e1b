/*
 * Holds two Dagger modules that register EditDownloadedChapterViewModel in Hilt's view model maps
 * under a lazily resolved class key. KeyModule puts the class into the key set with a constant
 * true value. BindsModule maps the same key to the view model itself, typed as ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditDownloadedChapterViewModel_HiltModules {
  private EditDownloadedChapterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditDownloadedChapterViewModel.class)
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
    @LazyClassKey(EditDownloadedChapterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditDownloadedChapterViewModel vm);
  }
}

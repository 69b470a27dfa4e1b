/*
 * Registers EditDownloadingChapterViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the constructed instance into the multibound map of ViewModel, keyed by its
 * class. KeyModule puts the same class key, with a constant true value, into the key set that Hilt
 * checks to tell which view models it can create.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditDownloadingChapterViewModel_HiltModules {
  private EditDownloadingChapterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditDownloadingChapterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditDownloadingChapterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditDownloadingChapterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

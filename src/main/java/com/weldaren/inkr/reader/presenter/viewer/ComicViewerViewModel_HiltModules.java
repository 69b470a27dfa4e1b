/*
 * Registers ComicViewerViewModel in the two maps Hilt uses for view models, both keyed by its
 * class: BindsModule adds the view model itself as a ViewModel, and KeyModule adds a true entry to
 * the key set.
 */
package com.weldaren.inkr.reader.presenter.viewer;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ComicViewerViewModel_HiltModules {
  private ComicViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComicViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComicViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComicViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

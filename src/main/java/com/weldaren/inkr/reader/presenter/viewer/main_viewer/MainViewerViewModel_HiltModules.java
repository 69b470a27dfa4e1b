/*
 * Registers MainViewerViewModel with Hilt's view model lookup. BindsModule puts it into the view
 * model map keyed by its class, and KeyModule adds that same class to the key set.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewerViewModel_HiltModules {
  private MainViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership, because the class key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

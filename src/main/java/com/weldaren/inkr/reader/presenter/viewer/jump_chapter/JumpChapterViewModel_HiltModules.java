/*
 * Registers JumpChapterViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance, typed as ViewModel, to the map keyed by its class. KeyModule puts
 * a true entry under the same key into the key set.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JumpChapterViewModel_HiltModules {
  private JumpChapterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JumpChapterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JumpChapterViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, under the same LazyClassKey as the binding in BindsModule, so both maps
     * share one key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JumpChapterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

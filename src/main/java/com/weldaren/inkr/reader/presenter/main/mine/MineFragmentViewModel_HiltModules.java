/*
 * Registers MineFragmentViewModel in Hilt's view-model map through two Dagger modules. KeyModule
 * adds the class to the key set, and BindsModule binds the concrete view model as a ViewModel
 * under the same lazy class key, so a lookup by that class reaches its factory.
 */
package com.weldaren.inkr.reader.presenter.main.mine;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MineFragmentViewModel_HiltModules {
  private MineFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MineFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MineFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MineFragmentViewModel vm);
  }
}

/*
 * Registers MyAllCommentsFragmentViewModel with Hilt's ViewModel maps. KeyModule puts its class
 * into the key set, and BindsModule binds the instance into the ViewModel map under the same lazy
 * class key.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAllCommentsFragmentViewModel_HiltModules {
  private MyAllCommentsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAllCommentsFragmentViewModel.class)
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
     * Both entries must use the same class key so that the key set and the ViewModel map stay
     * aligned for this ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyAllCommentsFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAllCommentsFragmentViewModel vm);
  }
}

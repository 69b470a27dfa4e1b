/*
 * Registers SuccessfullySignInViewModel with Hilt's ViewModel map. BindsModule binds the ViewModel
 * under its class key. KeyModule puts the same key into the key set, which marks the ViewModel as
 * one Hilt can inject.
 */
package com.weldaren.inkr.reader.presenter.account.success;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuccessfullySignInViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules.
   */
  private SuccessfullySignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuccessfullySignInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessfullySignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuccessfullySignInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

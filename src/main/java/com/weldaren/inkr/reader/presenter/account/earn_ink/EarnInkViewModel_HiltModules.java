/*
 * Registers EarnInkViewModel with Hilt's view model maps under its class key: KeyModule marks the
 * class as present, and BindsModule supplies the instance as a ViewModel.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EarnInkViewModel_HiltModules {
  private EarnInkViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EarnInkViewModel.class)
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
     * Both entries must share the EarnInkViewModel key so the key set and the instance map agree
     * on which view models exist.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EarnInkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EarnInkViewModel vm);
  }
}

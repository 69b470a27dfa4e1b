/*
 * Registers WeeklyFreeUnlockViewModel with Hilt's view model maps through two Dagger modules.
 * KeyModule contributes a constant true entry, keyed by the view model class, to the key set map,
 * while BindsModule binds the same class key to the concrete view model exposed as a ViewModel in
 * the view model map. Private constructors keep the holder and both modules from being
 * instantiated.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeeklyFreeUnlockViewModel_HiltModules {
  private WeeklyFreeUnlockViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeeklyFreeUnlockViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeeklyFreeUnlockViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeeklyFreeUnlockViewModel vm);
  }
}

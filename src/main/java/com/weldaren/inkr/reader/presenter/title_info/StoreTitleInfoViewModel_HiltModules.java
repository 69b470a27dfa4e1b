/*
 * Registers StoreTitleInfoViewModel with Hilt's view model maps. BindsModule binds it into the
 * HiltViewModelMap under a lazy class key. KeyModule adds the same class key, with the value true,
 * to the key set.
 */
package com.weldaren.inkr.reader.presenter.title_info;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreTitleInfoViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only groups the two modules.
   */
  private StoreTitleInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreTitleInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreTitleInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreTitleInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

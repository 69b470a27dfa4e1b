/*
 * Registers CoinReduceDetailViewModel for Hilt's view model lookup. BindsModule adds the instance
 * to a map keyed by the view model class, and KeyModule adds a true entry under the same key to
 * the key set, so both maps carry this class.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoinReduceDetailViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the nested modules only.
   */
  private CoinReduceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoinReduceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoinReduceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoinReduceDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

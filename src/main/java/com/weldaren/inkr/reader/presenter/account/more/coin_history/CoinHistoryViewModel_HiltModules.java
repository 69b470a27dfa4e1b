/*
 * Two Dagger modules that register CoinHistoryViewModel with Hilt's view-model lookup. BindsModule
 * puts the instance binding into the ViewModel map under the class key, and KeyModule adds the
 * same class key to the key set.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoinHistoryViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private CoinHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoinHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoinHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoinHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

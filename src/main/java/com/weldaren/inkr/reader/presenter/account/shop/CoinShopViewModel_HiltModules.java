/*
 * Registers CoinShopViewModel with Hilt's ViewModel map. BindsModule maps the class key to the
 * ViewModel binding. KeyModule adds the same key to the key set so Hilt treats this ViewModel as
 * injectable.
 */
package com.weldaren.inkr.reader.presenter.account.shop;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoinShopViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules.
   */
  private CoinShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoinShopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoinShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoinShopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

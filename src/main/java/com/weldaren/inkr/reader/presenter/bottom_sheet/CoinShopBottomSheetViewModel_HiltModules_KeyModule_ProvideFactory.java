/*
 * Returns the constant true defined by CoinShopBottomSheetViewModel_HiltModules.KeyModule. The
 * factory holds no state, so every create() call yields the same instance, and get() and provide()
 * both forward to KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.internal.Factory;

public final class CoinShopBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoinShopBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoinShopBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created on first use of create(), and JVM class loading makes
   * that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final CoinShopBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinShopBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

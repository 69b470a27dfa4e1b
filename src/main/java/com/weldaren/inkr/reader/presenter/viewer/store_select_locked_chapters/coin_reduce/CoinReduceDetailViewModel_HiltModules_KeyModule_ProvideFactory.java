/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() reuses one shared instance,
 * and get() boxes a value that is always true.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce;

import dagger.internal.Factory;

public final class CoinReduceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoinReduceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form returns the same constant without needing a factory instance.
   */
  public static boolean provide() {
    return CoinReduceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CoinReduceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinReduceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

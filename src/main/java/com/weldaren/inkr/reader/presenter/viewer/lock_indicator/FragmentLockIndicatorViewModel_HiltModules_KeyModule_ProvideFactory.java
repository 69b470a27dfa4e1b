/*
 * Dagger factory around FragmentLockIndicatorViewModel_HiltModules.KeyModule.provide. A single
 * instance is kept in a holder class and returned by create. get and the static provide both hand
 * back the true constant from the module.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator;

import dagger.internal.Factory;

public final class FragmentLockIndicatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FragmentLockIndicatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can read the value without going through a factory instance.
   */
  public static boolean provide() {
    return FragmentLockIndicatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FragmentLockIndicatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentLockIndicatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * held in a holder class that is loaded lazily, and get forwards to the static provide, which
 * always yields true.
 */
package com.weldaren.inkr.reader.presenter.main.mine;

import dagger.internal.Factory;

public final class MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MineFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the constant true from KeyModule as a Boolean, through one stateless shared factory.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

import dagger.internal.Factory;

public final class EarnInkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnInkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnInkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    private static final EarnInkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnInkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

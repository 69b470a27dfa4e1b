/*
 * Serves KeyModule's constant true value through a Boolean factory that delegates to
 * KeyModule.provide. Because the factory holds no state, create() returns one shared instance,
 * which is built when InstanceHolder is first loaded.
 */
package com.weldaren.inkr.reader.presenter.account.claim_ink;

import dagger.internal.Factory;

public final class ClaimInkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimInkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimInkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClaimInkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimInkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

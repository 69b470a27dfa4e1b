/*
 * Serves KeyModule's constant true value through a Boolean factory that delegates to
 * KeyModule.provide. The factory holds no state, so create() returns one shared instance, which is
 * built when InstanceHolder is first loaded.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

import dagger.internal.Factory;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create hands back one shared instance,
 * held in InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.account.more;

import dagger.internal.Factory;

public final class AccountMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder loads on the first create call, so INSTANCE is built lazily, and class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final AccountMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

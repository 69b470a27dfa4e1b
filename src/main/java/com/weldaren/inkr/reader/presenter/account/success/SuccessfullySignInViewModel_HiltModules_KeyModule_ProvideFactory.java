/*
 * Dagger factory that turns KeyModule's constant true into a Boolean for
 * SuccessfullySignInViewModel's entry in the ViewModel key set.
 */
package com.weldaren.inkr.reader.presenter.account.success;

import dagger.internal.Factory;

public final class SuccessfullySignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide().
    return provide();
  }

  public static SuccessfullySignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class creates lazily the first time
    // it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuccessfullySignInViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SuccessfullySignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessfullySignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

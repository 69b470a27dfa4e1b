/*
 * Factory for SuggestViewModel's key-set entry. Both get and the static provide forward to
 * KeyModule.provide, which returns true.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest;

import dagger.internal.Factory;

public final class SuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first call to create, which yields one shared instance without
   * locking.
   */
  private static final class InstanceHolder {
    private static final SuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

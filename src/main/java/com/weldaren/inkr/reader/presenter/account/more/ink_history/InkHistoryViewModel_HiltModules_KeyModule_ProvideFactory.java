/*
 * Supplies KeyModule's boolean entry through one shared factory instance. Both get() and provide()
 * return KeyModule.provide(), which is true.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

import dagger.internal.Factory;

public final class InkHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InkHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InkHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final InkHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InkHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

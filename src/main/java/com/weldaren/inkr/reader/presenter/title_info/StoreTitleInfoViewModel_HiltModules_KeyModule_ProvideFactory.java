/*
 * Supplies the key module's true value as a Factory<Boolean>, sharing one lazily created instance
 * through InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.title_info;

import dagger.internal.Factory;

public final class StoreTitleInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreTitleInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreTitleInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first reads it, and class
   * initialisation ensures that creation happens once.
   */
  private static final class InstanceHolder {
    private static final StoreTitleInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTitleInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

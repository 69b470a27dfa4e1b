/*
 * Exposes the constant KeyModule value as a Dagger Factory, with get() and provide() both
 * delegating to KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.sub_store;

import dagger.internal.Factory;

public final class SubStoreActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubStoreActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubStoreActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call. It is thread-safe through JVM
   * class initialization and is shared by every caller.
   */
  private static final class InstanceHolder {
    private static final SubStoreActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubStoreActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

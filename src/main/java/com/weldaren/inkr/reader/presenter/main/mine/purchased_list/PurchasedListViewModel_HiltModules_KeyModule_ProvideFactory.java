/*
 * Factory for KeyModule's marker value, kept as one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

import dagger.internal.Factory;

public final class PurchasedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from KeyModule.provide, which returns true.
    return provide();
  }

  public static PurchasedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first used, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchasedListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PurchasedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

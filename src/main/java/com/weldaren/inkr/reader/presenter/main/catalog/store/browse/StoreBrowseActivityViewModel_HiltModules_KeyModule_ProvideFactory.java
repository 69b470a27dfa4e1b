/*
 * Wraps KeyModule.provide as a Factory<Boolean>, so the key set entry can be requested like any
 * other binding. Both get and the static provide end in that single call.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import dagger.internal.Factory;

public final class StoreBrowseActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created the first time InstanceHolder is loaded. Sharing works
   * because the factory holds no state.
   */
  public static StoreBrowseActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreBrowseActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoreBrowseActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreBrowseActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

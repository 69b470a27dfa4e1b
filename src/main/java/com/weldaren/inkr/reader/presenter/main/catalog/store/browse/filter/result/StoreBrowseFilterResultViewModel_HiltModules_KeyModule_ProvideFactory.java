/*
 * Exposes KeyModule.provide() as a Factory of Boolean that always answers true. create() returns
 * one shared instance rather than a new factory each time.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result;

import dagger.internal.Factory;

public final class StoreBrowseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreBrowseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreBrowseFilterResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers building INSTANCE until create() first touches it. Class
   * initialization then guarantees it is built once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final StoreBrowseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreBrowseFilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

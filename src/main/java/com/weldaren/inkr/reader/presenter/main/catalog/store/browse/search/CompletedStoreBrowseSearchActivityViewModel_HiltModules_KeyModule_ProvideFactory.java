/*
 * Dagger Factory<Boolean> for KeyModule's provider. get() forwards to KeyModule.provide() and
 * boxes the constant true it returns, and create() hands out one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class CompletedStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletedStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so every caller can get the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletedStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the JVM first initializes this holder, which happens on the first
   * create() call, and it is built only once.
   */
  private static final class InstanceHolder {
    private static final CompletedStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

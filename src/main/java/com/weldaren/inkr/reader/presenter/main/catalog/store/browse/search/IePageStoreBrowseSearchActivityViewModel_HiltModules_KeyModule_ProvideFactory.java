/*
 * Exposes KeyModule's key-set entry for IePageStoreBrowseSearchActivityViewModel, both as a
 * Factory<Boolean> and as a static call, and the result is always true because provide returns a
 * constant.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class IePageStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IePageStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IePageStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first use of the holder, by JVM class initialization.
     */
    private static final IePageStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IePageStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

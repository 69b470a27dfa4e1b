/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean that always yields true, marking the
 * view model's key as present in Hilt's key set.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class MatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatureStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared, stateless instance until create() first touches
     * it, relying on class-initialisation laziness.
     */
    private static final MatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

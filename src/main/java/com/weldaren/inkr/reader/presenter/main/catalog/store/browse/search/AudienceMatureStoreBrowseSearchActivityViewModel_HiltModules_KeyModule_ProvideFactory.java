/*
 * Exposes KeyModule.provide for the search activity view model as a Dagger factory of Boolean; get
 * boxes the true that provide returns.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceMatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceMatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceMatureStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access through create, so one stateless instance is shared by every
   * caller.
   */
  private static final class InstanceHolder {
    private static final AudienceMatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceMatureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

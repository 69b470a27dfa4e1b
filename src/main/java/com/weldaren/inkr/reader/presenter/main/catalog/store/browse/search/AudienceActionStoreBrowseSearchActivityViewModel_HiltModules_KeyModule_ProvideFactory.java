/*
 * Supplies the key-set entry for AudienceActionStoreBrowseSearchActivityViewModel as a Factory of
 * Boolean. get() and provide() both end in KeyModule.provide(), which returns true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceActionStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance instead of allocating one, since the factory holds no state and
   * every instance would behave the same.
   */
  public static AudienceActionStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceActionStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AudienceActionStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceActionStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide of StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules as a
 * Factory<Boolean>; because that method returns true, get always yields Boolean.TRUE.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first create call and then shared, which works because the factory has no
   * fields.
   */
  private static final class InstanceHolder {
    private static final StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginOtherStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

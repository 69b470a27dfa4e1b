/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * CMSSearchResultViewModel can be requested like any other binding.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.internal.Factory;

public final class CMSSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CMSSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CMSSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds the single shared instance that create returns.
   */
  private static final class InstanceHolder {
    private static final CMSSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CMSSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

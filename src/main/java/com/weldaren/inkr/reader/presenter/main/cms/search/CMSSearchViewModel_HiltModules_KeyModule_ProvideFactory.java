/*
 * Wraps KeyModule.provide for CMSSearchViewModel in a Dagger Factory of Boolean. create always
 * returns the same lazily built instance, and get boxes the true flag that the module supplies.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.internal.Factory;

public final class CMSSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CMSSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CMSSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CMSSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CMSSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

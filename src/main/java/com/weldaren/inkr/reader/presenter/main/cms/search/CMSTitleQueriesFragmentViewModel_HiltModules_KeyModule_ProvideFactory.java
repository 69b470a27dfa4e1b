/*
 * Lets the key-set flag for CMSTitleQueriesFragmentViewModel be requested as a Dagger Factory of
 * Boolean. Both get and provide end in KeyModule.provide, which returns true. create hands out one
 * instance shared through the nested holder class.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.internal.Factory;

public final class CMSTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CMSTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CMSTitleQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CMSTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CMSTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

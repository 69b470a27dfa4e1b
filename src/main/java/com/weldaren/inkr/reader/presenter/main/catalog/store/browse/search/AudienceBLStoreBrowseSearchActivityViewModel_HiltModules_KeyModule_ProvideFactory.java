/*
 * Presents KeyModule's constant as a Dagger Factory of Boolean. Every path, whether get or the
 * static provide, ends in KeyModule.provide. create returns the one instance kept in
 * InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceBLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceBLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceBLStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates the instance once, on the first read from create.
   */
  private static final class InstanceHolder {
    private static final AudienceBLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceBLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

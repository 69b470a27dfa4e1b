/*
 * Exposes KeyModule's constant key-set value as a Dagger Factory of Boolean. get and the static
 * provide both delegate to KeyModule.provide. create returns one shared instance held by
 * InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single instance when create first reads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceAdventureStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

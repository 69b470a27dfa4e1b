/*
 * Provides KeyModule's constant through a Dagger Factory of Boolean. get and the static provide
 * both end at KeyModule.provide. create hands out the one instance from InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first needs it.
   */
  private static final class InstanceHolder {
    private static final AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceComedyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts KeyModule.provide for the search activity view model into a Factory of Boolean. get and
 * the static provide both delegate to it, so the entry is always true, and create reuses one
 * instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is loaded only when create first runs.
   */
  private static final class InstanceHolder {
    private static final AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceFantasyStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

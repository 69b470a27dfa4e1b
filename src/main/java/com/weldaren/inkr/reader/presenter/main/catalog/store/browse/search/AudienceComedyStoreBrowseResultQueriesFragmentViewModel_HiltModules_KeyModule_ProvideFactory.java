/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean. get forwards to the static provide,
 * which forwards to KeyModule. create returns the single instance stored in InstanceHolder instead
 * of allocating a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily built singleton: class initialization creates it the first time create reads this
   * field.
   */
  private static final class InstanceHolder {
    private static final AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceComedyStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

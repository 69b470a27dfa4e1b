/*
 * Turns KeyModule.provide() into a Factory of Boolean for the adventure result-queries view model
 * key. get() and provide() both return true, and create() gives out one shared instance from
 * InstanceHolder rather than a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() call; class initialization makes the single creation hold
   * without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

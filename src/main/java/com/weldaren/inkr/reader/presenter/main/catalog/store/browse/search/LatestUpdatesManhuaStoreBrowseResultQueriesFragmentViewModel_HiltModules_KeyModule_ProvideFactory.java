/*
 * Exposes the KeyModule entry for LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel as
 * a Dagger Factory of Boolean. Both get and the static provide forward to KeyModule.provide.
 * create hands out one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first access to INSTANCE, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

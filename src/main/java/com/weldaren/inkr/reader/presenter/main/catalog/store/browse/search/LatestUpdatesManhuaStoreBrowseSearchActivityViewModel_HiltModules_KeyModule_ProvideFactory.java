/*
 * Wraps KeyModule.provide for LatestUpdatesManhuaStoreBrowseSearchActivityViewModel as a Dagger
 * Factory of Boolean. get forwards to the static provide, and create returns a single shared
 * instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so a single instance is returned on every call instead of a new
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this nested class only when INSTANCE is first read, so creation is lazy and
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

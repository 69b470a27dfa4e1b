/*
 * Wraps KeyModule.provide for LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel so
 * Dagger can call it as a Factory<Boolean>. get and the static provide both yield true, and create
 * returns one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the holder's first access, which the JVM does exactly once.
     */
    private static final LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

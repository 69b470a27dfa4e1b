/*
 * Adapts KeyModule.provide for LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel to
 * Dagger's Factory<Boolean>. get boxes the true it returns, and create hands out one shared
 * factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so sharing one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Made on first access to the holder, and class initialization runs once.
     */
    private static final LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

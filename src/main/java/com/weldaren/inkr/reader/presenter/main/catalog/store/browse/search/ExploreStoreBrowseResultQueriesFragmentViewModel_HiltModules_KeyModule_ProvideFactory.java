/*
 * Dagger Factory<Boolean> wrapping the Explore result view model's KeyModule. get() returns
 * KeyModule.provide()'s constant true, boxed, and create() reuses one instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single holder instance; the factory has no state, so sharing it changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on the holder's first use, and only once.
   */
  private static final class InstanceHolder {
    private static final ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

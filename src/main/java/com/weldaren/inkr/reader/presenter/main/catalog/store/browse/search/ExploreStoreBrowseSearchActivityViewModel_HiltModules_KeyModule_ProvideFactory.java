/*
 * Dagger Factory<Boolean> for the Explore search activity view model's KeyModule. It forwards to
 * KeyModule.provide(), which always returns true, and create() returns one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class ExploreStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, on the first access through create().
   */
  private static final class InstanceHolder {
    private static final ExploreStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

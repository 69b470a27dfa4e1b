/*
 * Lets Dagger obtain KeyModule's constant true for
 * LatestUpdatesComicsStoreBrowseSearchActivityViewModel, boxed through get or as a primitive
 * through the static provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on each call, because the factory has no fields that could differ.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when create first touches the holder class.
     */
    private static final LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the key-set value for LatestUpdatesMangaStoreBrowseSearchActivityViewModel as a
 * Factory<Boolean>, and get and provide both return KeyModule's fixed true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns a shared instance, because the factory holds nothing per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, by class initialization of the holder.
     */
    private static final LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestUpdatesMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents KeyModule.provide from TitleListingStoreBrowseSearchActivityViewModel_HiltModules as a
 * Factory<Boolean>; since that method returns true, get always returns Boolean.TRUE.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class TitleListingStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Never allocates: every call returns the holder's single instance, which is built the first
   * time this runs.
   */
  public static TitleListingStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitleListingStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TitleListingStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleListingStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

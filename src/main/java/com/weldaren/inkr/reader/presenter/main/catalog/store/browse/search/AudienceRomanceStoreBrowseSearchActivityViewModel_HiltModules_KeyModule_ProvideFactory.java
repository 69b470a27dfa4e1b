/*
 * Serves the true marker from KeyModule.provide as a Dagger Factory of Boolean for this search
 * activity view model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceRomanceStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceRomanceStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same holder-initialized instance on every call; the JVM creates it once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceRomanceStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AudienceRomanceStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceRomanceStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the manhua search key-set entry to Dagger through the Factory interface by forwarding
 * to the module's static provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Shared instance, built lazily when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginManhuaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for the manga search view model through Dagger's Factory interface by
 * calling the module's static provide method.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // One instance serves all callers; it is created lazily when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginMangaStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

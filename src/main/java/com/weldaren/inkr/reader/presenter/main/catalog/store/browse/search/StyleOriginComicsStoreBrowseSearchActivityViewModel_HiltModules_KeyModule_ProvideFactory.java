/*
 * Exposes the comics search key-set entry to Dagger as a Factory, and both get and the static
 * provide pass the call to the module method.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared factory. The JVM sets up the holder class only on first access, so the
    // instance is built once and only when needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginComicsStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

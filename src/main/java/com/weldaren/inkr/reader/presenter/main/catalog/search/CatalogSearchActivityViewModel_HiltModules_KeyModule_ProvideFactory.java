/*
 * Exposes KeyModule.provide through Dagger's Factory interface, so the key set entry for
 * CatalogSearchActivityViewModel can be obtained like any other binding. get boxes the boolean,
 * which is always true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    return provide();
  }

  // The factory has no state, so one instance serves every caller; the holder class creates it on
  // first use.
  public static CatalogSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return CatalogSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CatalogSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

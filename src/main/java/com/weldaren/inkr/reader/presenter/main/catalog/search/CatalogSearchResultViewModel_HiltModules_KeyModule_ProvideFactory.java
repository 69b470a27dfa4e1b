/*
 * Exposes CatalogSearchResultViewModel's KeyModule.provide as a Dagger Factory of Boolean. get and
 * the static provide both delegate to it, so every call yields true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    return provide();
  }

  // The factory holds no fields, so a single lazily created instance from the holder class is
  // returned each time.
  public static CatalogSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return CatalogSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CatalogSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

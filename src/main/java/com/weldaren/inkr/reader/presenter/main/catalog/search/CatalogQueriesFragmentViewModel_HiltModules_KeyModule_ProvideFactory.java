/*
 * Exposes KeyModule's boolean through a Factory. create() returns the single instance held in
 * InstanceHolder, and get() boxes the result of KeyModule.provide(), which is always true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds INSTANCE on first access from create(), and class initialization
  // makes that happen only once.
  private static final class InstanceHolder {
    private static final CatalogQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

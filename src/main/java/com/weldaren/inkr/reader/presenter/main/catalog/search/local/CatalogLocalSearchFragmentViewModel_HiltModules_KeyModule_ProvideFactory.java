/*
 * Dagger factory exposing KeyModule.provide as a Boolean provider for the view-model key set.
 * create returns one lazily built shared instance, and get forwards to the module method, which
 * always yields true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogLocalSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogLocalSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogLocalSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // Builds the single instance only when create first loads this holder.
  private static final class InstanceHolder {
    private static final CatalogLocalSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogLocalSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Presents the manhua result-queries key-set value to Dagger as a Factory, and both get and the
 * static provide delegate to the module's method.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Hands out a single shared instance. The JVM creates it the first time the holder class is
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the key-set provider for the manga result-queries view model in Dagger's Factory
 * interface, and both paths call the module's static method.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, built on first use when the JVM initialises the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts KeyModule.provide from StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules
 * to Factory<Boolean>; the underlying method returns true, so both provide and get return true as
 * well.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised by the JVM on first access to this holder, exactly once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginWebtoonStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

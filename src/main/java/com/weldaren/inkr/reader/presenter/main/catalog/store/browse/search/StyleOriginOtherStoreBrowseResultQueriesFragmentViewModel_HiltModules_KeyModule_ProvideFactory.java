/*
 * Exposes the key-module entry for StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel as a
 * Factory<Boolean>: get boxes whatever the static provide returns, and provide only forwards to
 * KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create call, with no locking; sharing
   * one instance works because the factory has no state.
   */
  private static final class InstanceHolder {
    private static final StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set marker for the search-result view model by forwarding to
 * KeyModule.provide(), so it always yields true. create() hands out a single instance from a
 * nested holder class, which the JVM initializes lazily on first access.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.internal.Factory;

public final class LikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedTitlesSearchResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

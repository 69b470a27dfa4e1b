/*
 * Supplies the key-set marker for the recent-search view model by delegating to
 * KeyModule.provide(), so get() always yields true. create() returns one shared instance held in a
 * nested holder class. The JVM initializes that holder only on its first access.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.internal.Factory;

public final class LikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedTitlesRecentSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>, and get() boxes the true it
 * returns. The factory holds no state, so create() hands out one shared instance, which the JVM
 * builds lazily and thread-safely when InstanceHolder is first loaded.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.internal.Factory;

public final class DislikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DislikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DislikedTitlesRecentSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DislikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DislikedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. Both get() and the static provide()
 * delegate to it, and create() hands out one shared instance because the factory holds no state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import dagger.internal.Factory;

public final class ReadLaterTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadLaterTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadLaterTitlesRecentSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds the single instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ReadLaterTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadLaterTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

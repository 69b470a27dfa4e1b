/*
 * Dagger Factory for KeyModule.provide: get boxes the boolean that provide returns. The factory
 * has no state, so create hands out one shared instance from InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import dagger.internal.Factory;

public final class GenreTitlesQueriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenreTitlesQueriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenreTitlesQueriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GenreTitlesQueriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreTitlesQueriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

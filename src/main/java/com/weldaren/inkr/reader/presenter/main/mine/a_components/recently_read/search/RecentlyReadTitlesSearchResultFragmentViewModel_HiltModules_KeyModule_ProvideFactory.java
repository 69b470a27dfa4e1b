/*
 * Exposes KeyModule's constant key-set entry as a Factory<Boolean>. get() boxes the result of the
 * static provide(), which calls KeyModule.provide() and so always yields true. create() returns
 * one shared instance, because the factory holds no state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.internal.Factory;

public final class RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE the first time create() reads it, exactly once and thread-safely,
   * without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyReadTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the RecentlyReadTitlesSearchViewModel key-set entry as a Factory<Boolean>. get() boxes
 * the static provide(), which delegates to KeyModule.provide() and so always returns true.
 * create() hands back one lazily built, shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.internal.Factory;

public final class RecentlyReadTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyReadTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyReadTitlesSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first runs, and the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final RecentlyReadTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyReadTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry resolves to true on
 * every get. The empty-argument create returns a single instance from a nested holder class. The
 * JVM builds that holder lazily on first access, so repeated create calls share one factory
 * object.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import dagger.internal.Factory;

public final class RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyReadTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

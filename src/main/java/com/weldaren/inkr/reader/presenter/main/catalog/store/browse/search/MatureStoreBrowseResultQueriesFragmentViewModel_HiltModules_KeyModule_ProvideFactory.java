/*
 * Provides the KeyModule value for MatureStoreBrowseResultQueriesFragmentViewModel as a Dagger
 * Factory of Boolean. get and the static provide both forward to KeyModule.provide, and create
 * hands back one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so sharing one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which makes creation lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

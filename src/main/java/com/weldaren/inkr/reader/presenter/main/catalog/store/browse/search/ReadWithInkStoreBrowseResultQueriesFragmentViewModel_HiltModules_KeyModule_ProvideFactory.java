/*
 * Wraps KeyModule.provide() for ReadWithInkStoreBrowseResultQueriesFragmentViewModel as a Factory
 * of Boolean. get() boxes the static result, which is always true, and create() returns one shared
 * instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so every caller can share this single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadWithInkStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

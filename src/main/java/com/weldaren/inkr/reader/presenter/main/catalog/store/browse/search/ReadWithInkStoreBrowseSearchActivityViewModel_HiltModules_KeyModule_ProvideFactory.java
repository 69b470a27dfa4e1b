/*
 * Turns the KeyModule's provide() for ReadWithInkStoreBrowseSearchActivityViewModel into a Boolean
 * Factory. get() delegates to the static provide(), which forwards to the module and returns true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first access of the holder, which gives one shared instance without explicit
     * locking.
     */
    private static final ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadWithInkStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

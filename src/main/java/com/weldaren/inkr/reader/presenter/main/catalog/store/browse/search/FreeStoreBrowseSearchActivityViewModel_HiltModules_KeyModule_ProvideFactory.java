/*
 * Dagger Factory<Boolean> for the Free search activity view model's KeyModule. It returns
 * KeyModule.provide()'s constant true, and create() returns one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class FreeStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created once, when the holder is first initialized.
   */
  private static final class InstanceHolder {
    private static final FreeStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

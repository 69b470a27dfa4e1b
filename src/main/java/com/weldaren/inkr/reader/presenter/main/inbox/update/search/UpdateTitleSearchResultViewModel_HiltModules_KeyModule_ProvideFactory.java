/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the primitive result, and
 * create returns a single shared instance held by a lazily loaded holder class.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import dagger.internal.Factory;

public final class UpdateTitleSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateTitleSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value stays defined only in the module.
    return UpdateTitleSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateTitleSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateTitleSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the result, and create returns
 * one shared instance that a holder class builds on first use.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import dagger.internal.Factory;

public final class UpdateTitleQueriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateTitleQueriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value is defined only in the module.
    return UpdateTitleQueriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateTitleQueriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateTitleQueriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: get and the static provide both forward
 * to it, so each returns true, and create hands back one shared instance kept in a nested holder.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser;

import dagger.internal.Factory;

public final class CreditBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditBrowserViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreditBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

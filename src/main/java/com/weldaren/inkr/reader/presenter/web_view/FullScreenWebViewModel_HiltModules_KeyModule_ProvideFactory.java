/*
 * Dagger factory for KeyModule's boolean, shared as one lazily created instance. create returns
 * the InstanceHolder singleton, and get boxes the result of provide, which forwards to
 * KeyModule.provide and so yields true.
 */
package com.weldaren.inkr.reader.presenter.web_view;

import dagger.internal.Factory;

public final class FullScreenWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenWebViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FullScreenWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

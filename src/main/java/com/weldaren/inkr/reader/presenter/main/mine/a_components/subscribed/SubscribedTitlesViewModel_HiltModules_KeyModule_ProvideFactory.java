/*
 * Exposes the SubscribedTitlesViewModel key-set entry as a Factory<Boolean>. get() boxes
 * provide(), which calls KeyModule.provide() and so always returns true. create() returns a single
 * stateless instance shared by all callers.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

import dagger.internal.Factory;

public final class SubscribedTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribedTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedTitlesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, once, with the JVM's class initialization
   * providing thread safety.
   */
  private static final class InstanceHolder {
    private static final SubscribedTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

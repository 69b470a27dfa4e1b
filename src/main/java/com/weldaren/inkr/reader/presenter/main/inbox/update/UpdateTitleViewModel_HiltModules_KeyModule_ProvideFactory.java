/*
 * Serves KeyModule.provide for UpdateTitleViewModel as a Boolean factory, reusing one lazily
 * created instance for every create call.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

import dagger.internal.Factory;

public final class UpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateTitleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE on first access and only once, even under concurrent
   * calls.
   */
  private static final class InstanceHolder {
    private static final UpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's Boolean binding: get delegates to provide, and create returns one
 * shared instance because the factory holds no state.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

import dagger.internal.Factory;

public final class MyAllCommentsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAllCommentsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAllCommentsFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first touches it, relying on
   * JVM lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final MyAllCommentsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAllCommentsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

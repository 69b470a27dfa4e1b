/*
 * Supplies the key-set flag for MainViewerViewModel by delegating to KeyModule.provide(), through
 * a single shared factory instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer;

import dagger.internal.Factory;

public final class MainViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainViewerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, and thread-safely, when create() first touches this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final MainViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

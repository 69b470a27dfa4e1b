/*
 * Supplies KeyModule's true marker as a Factory<Boolean>; get() and the static provide() both
 * delegate to ComicViewerViewModel_HiltModules.KeyModule.provide(), and create() always returns
 * one shared instance.
 */
package com.weldaren.inkr.reader.presenter.viewer;

import dagger.internal.Factory;

public final class ComicViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComicViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComicViewerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so builds INSTANCE, only when create() first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final ComicViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

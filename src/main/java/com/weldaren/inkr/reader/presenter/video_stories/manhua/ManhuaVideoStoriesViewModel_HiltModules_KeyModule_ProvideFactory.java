/*
 * Exposes KeyModule.provide() as a Factory of Boolean, backed by one shared instance.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

import dagger.internal.Factory;

public final class ManhuaVideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true on each call.
    return provide();
  }

  public static ManhuaVideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManhuaVideoStoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ManhuaVideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManhuaVideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

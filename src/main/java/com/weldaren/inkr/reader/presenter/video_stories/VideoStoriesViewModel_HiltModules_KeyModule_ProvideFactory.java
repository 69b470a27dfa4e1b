/*
 * Supplies the constant true from KeyModule.provide through a shared stateless factory. Every
 * create call returns the same instance, held in a nested class.
 */
package com.weldaren.inkr.reader.presenter.video_stories;

import dagger.internal.Factory;

public final class VideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the single instance is built lazily and without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so that the value stays defined in one place, the module.
   */
  public static boolean provide() {
    return VideoStoriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoStoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

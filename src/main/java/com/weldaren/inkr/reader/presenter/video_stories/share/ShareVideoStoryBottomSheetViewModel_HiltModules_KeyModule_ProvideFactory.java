/*
 * Wraps KeyModule.provide() as a Factory of Boolean, shared through one lazily created instance.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share;

import dagger.internal.Factory;

public final class ShareVideoStoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true on every call.
    return provide();
  }

  public static ShareVideoStoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareVideoStoryBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final ShareVideoStoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareVideoStoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

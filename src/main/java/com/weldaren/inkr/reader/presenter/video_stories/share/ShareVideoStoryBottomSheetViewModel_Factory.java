/*
 * Builds a ShareVideoStoryBottomSheetViewModel, which takes no dependencies. One shared factory
 * serves every create() call, while each get() constructs a new view model.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share;

import dagger.internal.Factory;

public final class ShareVideoStoryBottomSheetViewModel_Factory implements Factory<ShareVideoStoryBottomSheetViewModel> {
  @Override
  public ShareVideoStoryBottomSheetViewModel get() {
    return newInstance();
  }

  public static ShareVideoStoryBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareVideoStoryBottomSheetViewModel newInstance() {
    return new ShareVideoStoryBottomSheetViewModel();
  }

  /**
   * The JVM creates INSTANCE lazily, on first access through create().
   */
  private static final class InstanceHolder {
    private static final ShareVideoStoryBottomSheetViewModel_Factory INSTANCE = new ShareVideoStoryBottomSheetViewModel_Factory();
  }
}

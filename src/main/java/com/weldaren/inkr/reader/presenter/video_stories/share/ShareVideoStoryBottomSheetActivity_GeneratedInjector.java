/*
 * The contract a Hilt component implements to fill a ShareVideoStoryBottomSheetActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share;

public interface ShareVideoStoryBottomSheetActivity_GeneratedInjector {
  void injectShareVideoStoryBottomSheetActivity(
      ShareVideoStoryBottomSheetActivity shareVideoStoryBottomSheetActivity);
}

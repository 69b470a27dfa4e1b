/*
 * The contract a Hilt component implements to fill a ManhuaVideoStoryFragment's fields.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

public interface ManhuaVideoStoryFragment_GeneratedInjector {
  void injectManhuaVideoStoryFragment(ManhuaVideoStoryFragment manhuaVideoStoryFragment);
}

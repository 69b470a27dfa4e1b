/*
 * The contract a Hilt component implements to fill a VideoStoryFragment's fields.
 */
package com.weldaren.inkr.reader.presenter.video_stories.story;

public interface VideoStoryFragment_GeneratedInjector {
  void injectVideoStoryFragment(VideoStoryFragment videoStoryFragment);
}

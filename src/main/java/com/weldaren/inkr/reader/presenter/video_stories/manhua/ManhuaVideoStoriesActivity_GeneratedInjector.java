/*
 * The contract a Hilt component implements to fill a ManhuaVideoStoriesActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

public interface ManhuaVideoStoriesActivity_GeneratedInjector {
  void injectManhuaVideoStoriesActivity(ManhuaVideoStoriesActivity manhuaVideoStoriesActivity);
}

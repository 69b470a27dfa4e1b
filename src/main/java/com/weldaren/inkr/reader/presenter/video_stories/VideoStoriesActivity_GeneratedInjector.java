/*
 * Contract a component implements to inject VideoStoriesActivity's members.
 */
package com.weldaren.inkr.reader.presenter.video_stories;

public interface VideoStoriesActivity_GeneratedInjector {
  void injectVideoStoriesActivity(VideoStoriesActivity videoStoriesActivity);
}

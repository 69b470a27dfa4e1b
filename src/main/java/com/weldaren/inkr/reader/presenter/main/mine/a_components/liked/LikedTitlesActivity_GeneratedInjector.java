/*
 * Injects dependencies into the liked-titles activity passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked;

public interface LikedTitlesActivity_GeneratedInjector {
  void injectLikedTitlesActivity(LikedTitlesActivity likedTitlesActivity);
}

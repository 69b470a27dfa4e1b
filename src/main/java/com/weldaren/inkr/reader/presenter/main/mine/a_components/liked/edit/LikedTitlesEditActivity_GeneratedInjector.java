/*
 * Injects dependencies into the liked-titles edit activity passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

public interface LikedTitlesEditActivity_GeneratedInjector {
  void injectLikedTitlesEditActivity(LikedTitlesEditActivity likedTitlesEditActivity);
}

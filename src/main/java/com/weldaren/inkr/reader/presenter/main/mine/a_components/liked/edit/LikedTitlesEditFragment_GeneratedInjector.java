/*
 * Injects dependencies into the liked-titles edit fragment passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

public interface LikedTitlesEditFragment_GeneratedInjector {
  void injectLikedTitlesEditFragment(LikedTitlesEditFragment likedTitlesEditFragment);
}

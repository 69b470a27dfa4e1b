/*
 * Injects dependencies into the liked-titles fragment passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked;

public interface LikedTitlesFragment_GeneratedInjector {
  void injectLikedTitlesFragment(LikedTitlesFragment likedTitlesFragment);
}

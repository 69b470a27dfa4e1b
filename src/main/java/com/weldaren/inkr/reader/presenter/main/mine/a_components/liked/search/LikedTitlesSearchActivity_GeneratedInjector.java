/*
 * Contract that the cast in Hilt_LikedTitlesSearchActivity.inject() relies on to fill the
 * activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

public interface LikedTitlesSearchActivity_GeneratedInjector {
  void injectLikedTitlesSearchActivity(LikedTitlesSearchActivity likedTitlesSearchActivity);
}

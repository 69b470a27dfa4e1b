/*
 * Contract through which a component fills the dependencies of a LikedTitlesSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

public interface LikedTitlesSearchResultFragment_GeneratedInjector {
  void injectLikedTitlesSearchResultFragment(
      LikedTitlesSearchResultFragment likedTitlesSearchResultFragment);
}

/*
 * Contract through which a component fills the dependencies of a LikedTitlesRecentSearchFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

public interface LikedTitlesRecentSearchFragment_GeneratedInjector {
  void injectLikedTitlesRecentSearchFragment(
      LikedTitlesRecentSearchFragment likedTitlesRecentSearchFragment);
}

/*
 * Declares the one method through which a component injects the members of a
 * RecentlyReadTitlesRecentSearchFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

public interface RecentlyReadTitlesRecentSearchFragment_GeneratedInjector {
  void injectRecentlyReadTitlesRecentSearchFragment(
      RecentlyReadTitlesRecentSearchFragment recentlyReadTitlesRecentSearchFragment);
}

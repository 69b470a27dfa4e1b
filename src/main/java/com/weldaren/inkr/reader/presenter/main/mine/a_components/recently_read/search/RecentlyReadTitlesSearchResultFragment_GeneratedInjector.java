/*
 * Declares the one method a component implements to fill the injected members of a
 * RecentlyReadTitlesSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

public interface RecentlyReadTitlesSearchResultFragment_GeneratedInjector {
  void injectRecentlyReadTitlesSearchResultFragment(RecentlyReadTitlesSearchResultFragment recentlyReadTitlesSearchResultFragment);
}

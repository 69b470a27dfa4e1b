/*
 * Declares the method a component implements to inject members into a
 * RecentlyReadTitlesSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

public interface RecentlyReadTitlesSearchActivity_GeneratedInjector {
  void injectRecentlyReadTitlesSearchActivity(
      RecentlyReadTitlesSearchActivity recentlyReadTitlesSearchActivity);
}

/*
 * Declares the single method through which a component injects a RecentlyReadTitlesFragment's
 * members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

public interface RecentlyReadTitlesFragment_GeneratedInjector {
  void injectRecentlyReadTitlesFragment(RecentlyReadTitlesFragment recentlyReadTitlesFragment);
}

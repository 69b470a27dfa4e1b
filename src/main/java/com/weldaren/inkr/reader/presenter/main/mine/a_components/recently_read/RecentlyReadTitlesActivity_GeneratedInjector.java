/*
 * Declares the one method a component implements to fill a RecentlyReadTitlesActivity's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

public interface RecentlyReadTitlesActivity_GeneratedInjector {
  void injectRecentlyReadTitlesActivity(RecentlyReadTitlesActivity recentlyReadTitlesActivity);
}

/*
 * Declares the injection entry point for a MoreFilterOptionsActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more;

public interface MoreFilterOptionsActivity_GeneratedInjector {
  void injectMoreFilterOptionsActivity(MoreFilterOptionsActivity moreFilterOptionsActivity);
}

/*
 * Declares the one method Hilt's fragment component implements to inject fields into
 * UpdateTitleSearchQueriesFragment.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

public interface UpdateTitleSearchQueriesFragment_GeneratedInjector {
  void injectUpdateTitleSearchQueriesFragment(
      UpdateTitleSearchQueriesFragment updateTitleSearchQueriesFragment);
}

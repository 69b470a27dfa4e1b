/*
 * Declares the one method Hilt's fragment component implements to inject fields into
 * UpdateTitleSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

public interface UpdateTitleSearchResultFragment_GeneratedInjector {
  void injectUpdateTitleSearchResultFragment(
      UpdateTitleSearchResultFragment updateTitleSearchResultFragment);
}

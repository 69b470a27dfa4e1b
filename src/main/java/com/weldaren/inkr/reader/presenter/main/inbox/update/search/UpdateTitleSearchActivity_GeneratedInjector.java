/*
 * Declares the one method Hilt's activity component implements to inject fields into
 * UpdateTitleSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

public interface UpdateTitleSearchActivity_GeneratedInjector {
  void injectUpdateTitleSearchActivity(UpdateTitleSearchActivity updateTitleSearchActivity);
}

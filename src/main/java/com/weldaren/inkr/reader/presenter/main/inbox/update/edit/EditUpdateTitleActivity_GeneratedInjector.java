/*
 * Declares the one method Hilt's activity component implements to inject fields into
 * EditUpdateTitleActivity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

public interface EditUpdateTitleActivity_GeneratedInjector {
  void injectEditUpdateTitleActivity(EditUpdateTitleActivity editUpdateTitleActivity);
}

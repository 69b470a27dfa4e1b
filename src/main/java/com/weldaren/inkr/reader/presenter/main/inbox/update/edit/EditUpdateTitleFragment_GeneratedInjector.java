/*
 * Declares the one method Hilt's fragment component implements to inject fields into
 * EditUpdateTitleFragment.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

public interface EditUpdateTitleFragment_GeneratedInjector {
  void injectEditUpdateTitleFragment(EditUpdateTitleFragment editUpdateTitleFragment);
}

/*
 * Declares the call a Hilt component uses to inject LockedChapterActivity.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

public interface LockedChapterActivity_GeneratedInjector {
  void injectLockedChapterActivity(LockedChapterActivity lockedChapterActivity);
}

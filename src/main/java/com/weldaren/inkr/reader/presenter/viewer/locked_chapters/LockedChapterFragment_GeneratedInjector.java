/*
 * Declares the call a Hilt component uses to inject LockedChapterFragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

public interface LockedChapterFragment_GeneratedInjector {
  void injectLockedChapterFragment(LockedChapterFragment lockedChapterFragment);
}

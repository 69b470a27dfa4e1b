/*
 * Declares the method through which a Dagger component injects a StoreSelectLockedChapterFragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

public interface StoreSelectLockedChapterFragment_GeneratedInjector {
  void injectStoreSelectLockedChapterFragment(
      StoreSelectLockedChapterFragment storeSelectLockedChapterFragment);
}

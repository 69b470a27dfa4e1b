/*
 * Declares the method through which a Dagger component injects a StoreSelectLockedChapterActivity.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

public interface StoreSelectLockedChapterActivity_GeneratedInjector {
  void injectStoreSelectLockedChapterActivity(
      StoreSelectLockedChapterActivity storeSelectLockedChapterActivity);
}

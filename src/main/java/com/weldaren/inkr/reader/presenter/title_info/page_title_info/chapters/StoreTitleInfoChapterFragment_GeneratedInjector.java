/*
 * Declares the hook through which a component fills StoreTitleInfoChapterFragment's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters;

public interface StoreTitleInfoChapterFragment_GeneratedInjector {
  void injectStoreTitleInfoChapterFragment(StoreTitleInfoChapterFragment storeTitleInfoChapterFragment);
}

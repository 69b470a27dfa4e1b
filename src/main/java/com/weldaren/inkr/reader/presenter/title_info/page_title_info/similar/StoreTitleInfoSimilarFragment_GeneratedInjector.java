/*
 * Declares one method that injects dependencies into a supplied StoreTitleInfoSimilarFragment.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar;

public interface StoreTitleInfoSimilarFragment_GeneratedInjector {
  void injectStoreTitleInfoSimilarFragment(StoreTitleInfoSimilarFragment storeTitleInfoSimilarFragment);
}

/*
 * Declares one method that injects dependencies into a supplied StoreTitleInfoDetailFragment.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail;

public interface StoreTitleInfoDetailFragment_GeneratedInjector {
  void injectStoreTitleInfoDetailFragment(StoreTitleInfoDetailFragment storeTitleInfoDetailFragment);
}

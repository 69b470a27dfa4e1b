/*
 * Declares a single hook that injects members into a StoreTitleBrowserPreviewFragment.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser;

public interface StoreTitleBrowserPreviewFragment_GeneratedInjector {
  void injectStoreTitleBrowserPreviewFragment(StoreTitleBrowserPreviewFragment fragment);
}

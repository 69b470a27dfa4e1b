/*
 * Callback that a component implements to inject a StoreTitleBrowserPreviewFragment3's members.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

public interface StoreTitleBrowserPreviewFragment3_GeneratedInjector {
  void injectStoreTitleBrowserPreviewFragment3(
      StoreTitleBrowserPreviewFragment3 storeTitleBrowserPreviewFragment3);
}

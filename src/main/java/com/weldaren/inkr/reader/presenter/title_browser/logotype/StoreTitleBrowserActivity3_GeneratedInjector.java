/*
 * Callback that a component implements to inject a StoreTitleBrowserActivity3's members.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

public interface StoreTitleBrowserActivity3_GeneratedInjector {
  void injectStoreTitleBrowserActivity3(StoreTitleBrowserActivity3 storeTitleBrowserActivity3);
}

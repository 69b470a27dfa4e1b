/*
 * Declares the hook Hilt_BaseTitleBrowserActivity calls to inject BaseTitleBrowserActivity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base;

public interface BaseTitleBrowserActivity_GeneratedInjector {
  void injectBaseTitleBrowserActivity(BaseTitleBrowserActivity baseTitleBrowserActivity);
}

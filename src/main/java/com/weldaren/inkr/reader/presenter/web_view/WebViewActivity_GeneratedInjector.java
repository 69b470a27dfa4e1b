/*
 * Declares the single method that injects dependencies into a WebViewActivity.
 */
package com.weldaren.inkr.reader.presenter.web_view;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}

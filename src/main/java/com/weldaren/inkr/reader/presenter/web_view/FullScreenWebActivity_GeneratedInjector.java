/*
 * Hilt_FullScreenWebActivity casts its component to this to inject FullScreenWebActivity.
 */
package com.weldaren.inkr.reader.presenter.web_view;

public interface FullScreenWebActivity_GeneratedInjector {
  void injectFullScreenWebActivity(FullScreenWebActivity fullScreenWebActivity);
}

/*
 * Declares the one method a component uses to inject dependencies into the comment activity.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment;

public interface FullScreenWebCommentActivity_GeneratedInjector {
  void injectFullScreenWebCommentActivity(
      FullScreenWebCommentActivity fullScreenWebCommentActivity);
}

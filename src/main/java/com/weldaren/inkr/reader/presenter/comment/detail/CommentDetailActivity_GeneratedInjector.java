/*
 * Entry point Hilt_CommentDetailActivity uses to inject a CommentDetailActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

public interface CommentDetailActivity_GeneratedInjector {
  void injectCommentDetailActivity(CommentDetailActivity commentDetailActivity);
}

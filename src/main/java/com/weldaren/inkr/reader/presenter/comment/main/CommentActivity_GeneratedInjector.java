/*
 * Entry point through which a component injects a CommentActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

public interface CommentActivity_GeneratedInjector {
  void injectCommentActivity(CommentActivity commentActivity);
}

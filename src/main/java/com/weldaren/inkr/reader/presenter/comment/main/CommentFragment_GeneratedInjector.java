/*
 * Entry point through which a component injects a CommentFragment's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}

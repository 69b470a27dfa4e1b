/*
 * Entry point used to inject fields into a CommentDetailFragment.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

public interface CommentDetailFragment_GeneratedInjector {
  void injectCommentDetailFragment(CommentDetailFragment commentDetailFragment);
}

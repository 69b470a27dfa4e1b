/*
 * Entry point used to inject fields into a MyAllCommentsFragment.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

public interface MyAllCommentsFragment_GeneratedInjector {
  void injectMyAllCommentsFragment(MyAllCommentsFragment myAllCommentsFragment);
}

/*
 * Entry point Hilt_MyAllCommentsActivity uses to inject a MyAllCommentsActivity's fields.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

public interface MyAllCommentsActivity_GeneratedInjector {
  void injectMyAllCommentsActivity(MyAllCommentsActivity myAllCommentsActivity);
}

/*
 * Builds error-section view models from just a parent coroutine scope; with no injected
 * dependencies, get adds nothing beyond forwarding to the static newInstance.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.error;

import kotlinx.coroutines.CoroutineScope;

public final class CommentErrorSectionViewModel_Factory {
  public CommentErrorSectionViewModel_Factory() {
  }

  public CommentErrorSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static CommentErrorSectionViewModel_Factory create() {
    return new CommentErrorSectionViewModel_Factory();
  }

  public static CommentErrorSectionViewModel newInstance(CoroutineScope parentScope) {
    return new CommentErrorSectionViewModel(parentScope);
  }
}

/*
 * Builds CommentLoadingSectionViewModel objects from a caller-supplied CoroutineScope: get and the
 * static newInstance both pass the scope straight to the constructor, and create returns a new
 * factory on each call.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.loading;

import kotlinx.coroutines.CoroutineScope;

public final class CommentLoadingSectionViewModel_Factory {
  public CommentLoadingSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static CommentLoadingSectionViewModel_Factory create() {
    return new CommentLoadingSectionViewModel_Factory();
  }

  public static CommentLoadingSectionViewModel newInstance(CoroutineScope parentScope) {
    return new CommentLoadingSectionViewModel(parentScope);
  }
}

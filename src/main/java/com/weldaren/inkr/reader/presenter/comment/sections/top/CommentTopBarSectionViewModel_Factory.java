/*
 * Builds CommentTopBarSectionViewModel objects from a caller-supplied CoroutineScope: get and the
 * static newInstance both pass the scope to the constructor, and create returns a new factory on
 * each call.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.top;

import kotlinx.coroutines.CoroutineScope;

public final class CommentTopBarSectionViewModel_Factory {
  public CommentTopBarSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static CommentTopBarSectionViewModel_Factory create() {
    return new CommentTopBarSectionViewModel_Factory();
  }

  public static CommentTopBarSectionViewModel newInstance(CoroutineScope parentScope) {
    return new CommentTopBarSectionViewModel(parentScope);
  }
}

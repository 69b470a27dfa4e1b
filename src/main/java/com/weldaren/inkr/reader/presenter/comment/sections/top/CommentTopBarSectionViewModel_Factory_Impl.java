/*
 * Adapts the scope-taking factory to CommentTopBarSectionViewModel.Factory. create(scope) forwards
 * to the wrapped factory's get. The static methods wrap one new adapter in an InstanceFactory, so
 * every request to that provider yields the same adapter.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.top;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommentTopBarSectionViewModel_Factory_Impl implements CommentTopBarSectionViewModel.Factory {
  private final CommentTopBarSectionViewModel_Factory delegateFactory;

  CommentTopBarSectionViewModel_Factory_Impl(
      CommentTopBarSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentTopBarSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<CommentTopBarSectionViewModel.Factory> create(
      CommentTopBarSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentTopBarSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as Dagger's internal Provider instead of the
   * javax.inject one.
   */
  public static dagger.internal.Provider<CommentTopBarSectionViewModel.Factory> createFactoryProvider(
      CommentTopBarSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentTopBarSectionViewModel_Factory_Impl(delegateFactory));
  }
}

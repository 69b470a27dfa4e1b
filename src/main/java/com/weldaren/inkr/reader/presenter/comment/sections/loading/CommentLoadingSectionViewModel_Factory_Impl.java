/*
 * Adapts the scope-taking factory to the CommentLoadingSectionViewModel.Factory interface so
 * injection code can hand out that interface. create(scope) forwards to the wrapped factory's get.
 * The two static methods wrap a new adapter in an InstanceFactory, which returns that same adapter
 * on every request.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.loading;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommentLoadingSectionViewModel_Factory_Impl implements CommentLoadingSectionViewModel.Factory {
  private final CommentLoadingSectionViewModel_Factory delegateFactory;

  CommentLoadingSectionViewModel_Factory_Impl(
      CommentLoadingSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentLoadingSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<CommentLoadingSectionViewModel.Factory> create(
      CommentLoadingSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentLoadingSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as Dagger's own Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CommentLoadingSectionViewModel.Factory> createFactoryProvider(
      CommentLoadingSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentLoadingSectionViewModel_Factory_Impl(delegateFactory));
  }
}

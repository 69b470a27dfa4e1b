/*
 * Adapts the error section's Factory interface to CommentErrorSectionViewModel_Factory, forwarding
 * the parent scope unchanged, and offers both a javax and a Dagger-typed provider of an adapter.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.error;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommentErrorSectionViewModel_Factory_Impl implements CommentErrorSectionViewModel.Factory {
  private final CommentErrorSectionViewModel_Factory delegateFactory;

  CommentErrorSectionViewModel_Factory_Impl(CommentErrorSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentErrorSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  /**
   * Each call makes a fresh adapter, but the returned provider hands back that same adapter on
   * every get.
   */
  public static Provider<CommentErrorSectionViewModel.Factory> create(
      CommentErrorSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentErrorSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentErrorSectionViewModel.Factory> createFactoryProvider(
      CommentErrorSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentErrorSectionViewModel_Factory_Impl(delegateFactory));
  }
}

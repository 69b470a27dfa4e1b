/*
 * Adapts CommentFragmentViewModel_Factory to the CommentFragmentViewModel.Factory interface by
 * forwarding create's three runtime arguments to the delegate's get. The static create and
 * createFactoryProvider both wrap a new adapter in InstanceFactory, so each returned provider
 * hands back that one adapter on every get; they differ only in the Provider type they declare.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFragmentViewModel_Factory_Impl implements CommentFragmentViewModel.Factory {
  private final CommentFragmentViewModel_Factory delegateFactory;

  // Package-private, so outside code gets an adapter only through the static methods.
  CommentFragmentViewModel_Factory_Impl(CommentFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentFragmentViewModel create(String chapterId, String titleId,
      BaseCommentViewModelData viewModelData) {
    return delegateFactory.get(chapterId, titleId, viewModelData);
  }

  public static Provider<CommentFragmentViewModel.Factory> create(
      CommentFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentFragmentViewModel.Factory> createFactoryProvider(
      CommentFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentFragmentViewModel_Factory_Impl(delegateFactory));
  }
}

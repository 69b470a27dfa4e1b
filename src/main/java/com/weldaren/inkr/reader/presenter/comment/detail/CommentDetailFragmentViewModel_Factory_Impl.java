/*
 * Adapts CommentDetailFragmentViewModel_Factory to the CommentDetailFragmentViewModel.Factory
 * interface. Its create method forwards the three runtime arguments to the delegate's get, which
 * adds the injected dependencies. The static helpers wrap one new adapter in an InstanceFactory,
 * so that provider returns the same adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentDetailFragmentViewModel_Factory_Impl implements CommentDetailFragmentViewModel.Factory {
  private final CommentDetailFragmentViewModel_Factory delegateFactory;

  CommentDetailFragmentViewModel_Factory_Impl(CommentDetailFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentDetailFragmentViewModel create(String commentOID, String threadWasCommentedOID,
      BaseCommentViewModelData baseData) {
    return delegateFactory.get(commentOID, threadWasCommentedOID, baseData);
  }

  public static Provider<CommentDetailFragmentViewModel.Factory> create(
      CommentDetailFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailFragmentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create, but typed as dagger.internal.Provider for callers
   * that take that provider type.
   */
  public static dagger.internal.Provider<CommentDetailFragmentViewModel.Factory> createFactoryProvider(
      CommentDetailFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailFragmentViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Exposes AllMyCommentsSectionViewModel_Factory through the section's Factory interface, whose
 * create takes only the parent scope, and wraps an adapter in a provider that returns that same
 * adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AllMyCommentsSectionViewModel_Factory_Impl implements AllMyCommentsSectionViewModel.Factory {
  private final AllMyCommentsSectionViewModel_Factory delegateFactory;

  AllMyCommentsSectionViewModel_Factory_Impl(
      AllMyCommentsSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllMyCommentsSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<AllMyCommentsSectionViewModel.Factory> create(
      AllMyCommentsSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllMyCommentsSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning Dagger's internal Provider type; each call still builds
   * a new adapter.
   */
  public static dagger.internal.Provider<AllMyCommentsSectionViewModel.Factory> createFactoryProvider(
      AllMyCommentsSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllMyCommentsSectionViewModel_Factory_Impl(delegateFactory));
  }
}

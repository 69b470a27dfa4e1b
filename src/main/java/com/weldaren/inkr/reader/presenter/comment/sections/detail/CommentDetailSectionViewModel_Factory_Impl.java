/*
 * Implements the detail section's Factory interface by forwarding each create call to a
 * CommentDetailSectionViewModel_Factory, and wraps one such adapter in a provider for injection.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.detail;

import com.weldaren.inkr.android.masterlist.utils.Event;
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommentDetailSectionViewModel_Factory_Impl implements CommentDetailSectionViewModel.Factory {
  private final CommentDetailSectionViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets instances only from the static create
   * methods.
   */
  CommentDetailSectionViewModel_Factory_Impl(CommentDetailSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentDetailSectionViewModel create(CoroutineScope parentScope, String commentOID,
      MutableSharedFlow<Event<ReloadEvent>> reloadChannel) {
    return delegateFactory.get(parentScope, commentOID, reloadChannel);
  }

  /**
   * InstanceFactory returns the one wrapped adapter on every get, but each call to this method
   * builds a new adapter; createFactoryProvider does the same and is typed as Dagger's own
   * Provider.
   */
  public static Provider<CommentDetailSectionViewModel.Factory> create(
      CommentDetailSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentDetailSectionViewModel.Factory> createFactoryProvider(
      CommentDetailSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailSectionViewModel_Factory_Impl(delegateFactory));
  }
}

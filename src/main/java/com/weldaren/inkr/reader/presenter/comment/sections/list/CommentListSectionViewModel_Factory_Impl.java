/*
 * Implements the list section's Factory interface by forwarding create to
 * CommentListSectionViewModel_Factory.get, where the argument named reloadChannel here arrives as
 * reloadFlow; the static methods wrap an adapter in a provider.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list;

import com.weldaren.inkr.android.masterlist.utils.Event;
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommentListSectionViewModel_Factory_Impl implements CommentListSectionViewModel.Factory {
  private final CommentListSectionViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package obtains an adapter only through create or
   * createFactoryProvider.
   */
  CommentListSectionViewModel_Factory_Impl(CommentListSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentListSectionViewModel create(CoroutineScope parentScope, String threadOID,
      MutableSharedFlow<Event<ReloadEvent>> reloadChannel) {
    return delegateFactory.get(parentScope, threadOID, reloadChannel);
  }

  public static Provider<CommentListSectionViewModel.Factory> create(
      CommentListSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentListSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create apart from the declared return type, which is Dagger's internal Provider rather
   * than javax.inject.Provider.
   */
  public static dagger.internal.Provider<CommentListSectionViewModel.Factory> createFactoryProvider(
      CommentListSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentListSectionViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts the provider-based factory to the view model's Factory interface, so callers supply only
 * a CoroutineScope. The adapter's create forwards to delegateFactory.get. The two static methods
 * each wrap a new adapter in an InstanceFactory, one typed as javax.inject.Provider and one as
 * dagger.internal.Provider. The resulting provider hands out that same adapter on every call.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EditUpdateTitleSectionEmbedViewModelImpl_Factory_Impl implements EditUpdateTitleSectionEmbedViewModelImpl.Factory {
  private final EditUpdateTitleSectionEmbedViewModelImpl_Factory delegateFactory;

  EditUpdateTitleSectionEmbedViewModelImpl_Factory_Impl(
      EditUpdateTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditUpdateTitleSectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    // Each call builds a separate view model bound to the given scope.
    return delegateFactory.get(parentScope);
  }

  public static Provider<EditUpdateTitleSectionEmbedViewModelImpl.Factory> create(
      EditUpdateTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditUpdateTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditUpdateTitleSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      EditUpdateTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditUpdateTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts InboxActivitySectionEmbedViewModelImpl_Factory to the
 * InboxActivitySectionEmbedViewModelImpl.Factory interface. Callers then get a view model by
 * passing only a CoroutineScope, while the delegate supplies the remaining dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InboxActivitySectionEmbedViewModelImpl_Factory_Impl implements InboxActivitySectionEmbedViewModelImpl.Factory {
  private final InboxActivitySectionEmbedViewModelImpl_Factory delegateFactory;

  InboxActivitySectionEmbedViewModelImpl_Factory_Impl(InboxActivitySectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InboxActivitySectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, which hands back that same
   * adapter on every get. They differ only in the Provider type returned.
   */
  public static Provider<InboxActivitySectionEmbedViewModelImpl.Factory> create(InboxActivitySectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new InboxActivitySectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InboxActivitySectionEmbedViewModelImpl.Factory> createFactoryProvider(InboxActivitySectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new InboxActivitySectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

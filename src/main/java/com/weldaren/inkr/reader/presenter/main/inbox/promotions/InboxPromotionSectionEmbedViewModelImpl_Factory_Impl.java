/*
 * Adapts InboxPromotionSectionEmbedViewModelImpl_Factory to the
 * InboxPromotionSectionEmbedViewModelImpl.Factory interface, so code that asks for that interface
 * gets a create(CoroutineScope) method backed by the delegate's get.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InboxPromotionSectionEmbedViewModelImpl_Factory_Impl implements InboxPromotionSectionEmbedViewModelImpl.Factory {
  private final InboxPromotionSectionEmbedViewModelImpl_Factory delegateFactory;

  InboxPromotionSectionEmbedViewModelImpl_Factory_Impl(
      InboxPromotionSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InboxPromotionSectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  /**
   * Both static create methods build one wrapper and hand it back through InstanceFactory, whose
   * provider returns that same wrapper on every get; the two differ only in the Provider type they
   * return.
   */
  public static Provider<InboxPromotionSectionEmbedViewModelImpl.Factory> create(
      InboxPromotionSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new InboxPromotionSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InboxPromotionSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      InboxPromotionSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new InboxPromotionSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

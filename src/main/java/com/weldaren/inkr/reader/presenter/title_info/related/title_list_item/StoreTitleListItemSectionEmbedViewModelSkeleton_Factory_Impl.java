/*
 * Adapts the provider-backed skeleton factory to the
 * StoreTitleListItemSectionEmbedViewModelSkeleton.Factory interface, which callers use to create
 * view models with their own scope and section values. Each create call on an instance forwards to
 * the delegate's get. The two static methods wrap one new adapter in an InstanceFactory, so every
 * lookup through the returned provider yields that same adapter.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps no state of its own beyond the delegate, so one instance can serve any number of create
 * calls.
 */
public final class StoreTitleListItemSectionEmbedViewModelSkeleton_Factory_Impl implements StoreTitleListItemSectionEmbedViewModelSkeleton.Factory {
  private final StoreTitleListItemSectionEmbedViewModelSkeleton_Factory delegateFactory;

  StoreTitleListItemSectionEmbedViewModelSkeleton_Factory_Impl(
      StoreTitleListItemSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleListItemSectionEmbedViewModelSkeleton create(CoroutineScope parentScope,
      String sectionTitle, String sectionSubTitleId, String sectionId) {
    // The delegate adds the two repositories from its providers before constructing.
    return delegateFactory.get(parentScope, sectionTitle, sectionSubTitleId, sectionId);
  }

  /**
   * InstanceFactory returns the same wrapped object on every get, so callers share one adapter per
   * delegate.
   */
  public static Provider<StoreTitleListItemSectionEmbedViewModelSkeleton.Factory> create(
      StoreTitleListItemSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleListItemSectionEmbedViewModelSkeleton_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider for wiring code that expects that type.
   */
  public static dagger.internal.Provider<StoreTitleListItemSectionEmbedViewModelSkeleton.Factory> createFactoryProvider(
      StoreTitleListItemSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleListItemSectionEmbedViewModelSkeleton_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts the two-step factory to the StoreIEBannerEmbedSectionViewModelImpl.Factory interface, so
 * callers pass only a scope to create(parentScope) and the delegate supplies the use case. Both
 * static methods wrap one new adapter in a Dagger InstanceFactory. They differ only in whether the
 * result is typed as a javax.inject or a dagger.internal Provider.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreIEBannerEmbedSectionViewModelImpl_Factory_Impl implements StoreIEBannerEmbedSectionViewModelImpl.Factory {
  private final StoreIEBannerEmbedSectionViewModelImpl_Factory delegateFactory;

  StoreIEBannerEmbedSectionViewModelImpl_Factory_Impl(
      StoreIEBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreIEBannerEmbedSectionViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<StoreIEBannerEmbedSectionViewModelImpl.Factory> create(
      StoreIEBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    // Each call builds a new adapter, and the returned provider hands back that same instance on
    // every get.
    return InstanceFactory.create(new StoreIEBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreIEBannerEmbedSectionViewModelImpl.Factory> createFactoryProvider(
      StoreIEBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreIEBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }
}

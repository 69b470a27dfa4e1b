/*
 * Implements StoreExploreBannerEmbedSectionViewModelImpl.Factory by forwarding create's scope,
 * type and location, unchanged and in the same order, to the provider-backed factory's get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl implements StoreExploreBannerEmbedSectionViewModelImpl.Factory {
  private final StoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory;

  StoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(
      StoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreExploreBannerEmbedSectionViewModelImpl create(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location) {
    return delegateFactory.get(parentScope, type, location);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so each lookup on the returned provider gives back
   * that same Impl rather than a new one.
   */
  public static Provider<StoreExploreBannerEmbedSectionViewModelImpl.Factory> create(
      StoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, but typed as Dagger's internal Provider for wiring that
   * expects that type.
   */
  public static dagger.internal.Provider<StoreExploreBannerEmbedSectionViewModelImpl.Factory> createFactoryProvider(
      StoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements OldStoreExploreBannerEmbedSectionViewModelImpl.Factory by forwarding the scope and
 * search type to OldStoreExploreBannerEmbedSectionViewModelImpl_Factory.get, which adds the
 * injected dependencies. The static methods wrap one adapter in an InstanceFactory, so the graph
 * returns that same adapter every time it is asked.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OldStoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl implements OldStoreExploreBannerEmbedSectionViewModelImpl.Factory {
  private final OldStoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory;

  OldStoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(
      OldStoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Callers see only the two runtime parameters; the delegate supplies the other four constructor
   * arguments.
   */
  @Override
  public OldStoreExploreBannerEmbedSectionViewModelImpl create(CoroutineScope parentScope,
      StoreCatalogSearchType type) {
    return delegateFactory.get(parentScope, type);
  }

  /**
   * Returns the javax Provider form. createFactoryProvider below builds the same kind of adapter
   * behind Dagger's own Provider type.
   */
  public static Provider<OldStoreExploreBannerEmbedSectionViewModelImpl.Factory> create(
      OldStoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OldStoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OldStoreExploreBannerEmbedSectionViewModelImpl.Factory> createFactoryProvider(
      OldStoreExploreBannerEmbedSectionViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OldStoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl(delegateFactory));
  }
}

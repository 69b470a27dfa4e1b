/*
 * Adapts CMSSearchResultSectionEmbedViewModelImpl_Factory to the view model's nested Factory
 * interface. Callers then pass only a CoroutineScope, and the delegate adds the search use case
 * before the view model is built.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CMSSearchResultSectionEmbedViewModelImpl_Factory_Impl implements CMSSearchResultSectionEmbedViewModelImpl.Factory {
  private final CMSSearchResultSectionEmbedViewModelImpl_Factory delegateFactory;

  /**
   * Package-private, so code outside this package reaches it only through the static create
   * methods below.
   */
  CMSSearchResultSectionEmbedViewModelImpl_Factory_Impl(
      CMSSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CMSSearchResultSectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    // Passes the scope straight through; the use case lookup happens inside the delegate's get.
    return delegateFactory.get(parentScope);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands back that same
   * Factory object on every get.
   */
  public static Provider<CMSSearchResultSectionEmbedViewModelImpl.Factory> create(
      CMSSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CMSSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, declared with Dagger's own Provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CMSSearchResultSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      CMSSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CMSSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

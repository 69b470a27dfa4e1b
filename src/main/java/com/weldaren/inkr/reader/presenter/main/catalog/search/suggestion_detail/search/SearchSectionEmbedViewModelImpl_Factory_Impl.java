/*
 * Adapts SearchSectionEmbedViewModelImpl_Factory to the SearchSectionEmbedViewModelImpl.Factory
 * interface. Callers supply only the scope and search string, and the delegate fills in the
 * injected dependencies. The static methods wrap one adapter in an InstanceFactory, which returns
 * that same adapter on each request.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchSectionEmbedViewModelImpl_Factory_Impl implements SearchSectionEmbedViewModelImpl.Factory {
  private final SearchSectionEmbedViewModelImpl_Factory delegateFactory;

  SearchSectionEmbedViewModelImpl_Factory_Impl(
      SearchSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Holds no state besides the delegate; each call becomes exactly one delegate get call.
   */
  @Override
  public SearchSectionEmbedViewModelImpl create(CoroutineScope parentScope, String search) {
    return delegateFactory.get(parentScope, search);
  }

  /**
   * The two static methods differ only in the Provider type they return, javax or Dagger's own.
   * Each wraps a single new adapter.
   */
  public static Provider<SearchSectionEmbedViewModelImpl.Factory> create(
      SearchSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SearchSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      SearchSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SearchSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

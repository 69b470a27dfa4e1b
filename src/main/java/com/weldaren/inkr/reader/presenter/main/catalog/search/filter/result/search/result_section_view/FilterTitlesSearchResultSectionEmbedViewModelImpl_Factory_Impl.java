/*
 * Adapts the factory above to the FilterTitlesSearchResultSectionEmbedViewModelImpl.Factory
 * interface, so callers pass only the scope, filter id and empty flag. The two static methods each
 * wrap one new adapter in a Dagger InstanceFactory, whose provider hands back that same adapter on
 * every get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search.result_section_view;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl implements FilterTitlesSearchResultSectionEmbedViewModelImpl.Factory {
  private final FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory;

  FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(
      FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterTitlesSearchResultSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      int customFilterId, boolean isFilterEmpty) {
    // Forwards unchanged; the dependency providers are consulted inside delegateFactory.get on
    // each call.
    return delegateFactory.get(parentScope, customFilterId, isFilterEmpty);
  }

  public static Provider<FilterTitlesSearchResultSectionEmbedViewModelImpl.Factory> create(
      FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same thing as the create method above. The two differ only in the declared return
   * type, javax.inject.Provider there and Dagger's own Provider here.
   */
  public static dagger.internal.Provider<FilterTitlesSearchResultSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FilterTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

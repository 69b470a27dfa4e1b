/*
 * Adapts the delegate factory to the CatalogSearchResultSectionEmbedViewModelImpl.Factory
 * interface: create forwards the CoroutineScope to the delegate's get. Both static methods wrap a
 * new adapter in an InstanceFactory, so the provider they return hands out that same adapter every
 * time.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchResultSectionEmbedViewModelImpl_Factory_Impl implements CatalogSearchResultSectionEmbedViewModelImpl.Factory {
  private final CatalogSearchResultSectionEmbedViewModelImpl_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets an adapter only through
  // the static methods.
  CatalogSearchResultSectionEmbedViewModelImpl_Factory_Impl(
      CatalogSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogSearchResultSectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<CatalogSearchResultSectionEmbedViewModelImpl.Factory> create(
      CatalogSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  // Does the same as create above, but the result is typed as Dagger's own Provider interface.
  public static dagger.internal.Provider<CatalogSearchResultSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      CatalogSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

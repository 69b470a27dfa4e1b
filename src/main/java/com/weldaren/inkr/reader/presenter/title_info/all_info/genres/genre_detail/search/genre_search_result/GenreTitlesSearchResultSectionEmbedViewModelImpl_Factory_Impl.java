/*
 * Adapts the provider-backed factory to the view model's own Factory interface, so callers only
 * supply a parent scope and genre ids. Each create call is forwarded to the delegate's get. The
 * static create and createFactoryProvider methods each wrap one new adapter in an InstanceFactory,
 * which returns that same adapter on every request.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl implements GenreTitlesSearchResultSectionEmbedViewModelImpl.Factory {
  private final GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter through the static methods.
   */
  GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(
      GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreTitlesSearchResultSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      List<String> genreIds) {
    return delegateFactory.get(parentScope, genreIds);
  }

  public static Provider<GenreTitlesSearchResultSectionEmbedViewModelImpl.Factory> create(
      GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenreTitlesSearchResultSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesSearchResultSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}

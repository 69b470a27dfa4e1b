/*
 * Builds ServerSearchSuggestEmbedViewModelImpl objects from a CoroutineScope given on each call
 * and a SearchOnSuggestionUseCase taken from a stored provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest;

import com.weldaren.inkr.reader.domain.use_case.catalog.SearchOnSuggestionUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ServerSearchSuggestEmbedViewModelImpl_Factory {
  private final Provider<SearchOnSuggestionUseCase> searchOnSuggestionUseCaseProvider;

  public ServerSearchSuggestEmbedViewModelImpl_Factory(
      Provider<SearchOnSuggestionUseCase> searchOnSuggestionUseCaseProvider) {
    this.searchOnSuggestionUseCaseProvider = searchOnSuggestionUseCaseProvider;
  }

  /**
   * Asks the provider anew on each call, so each view model gets whatever instance the provider's
   * binding yields, paired with the caller's scope.
   */
  public ServerSearchSuggestEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, searchOnSuggestionUseCaseProvider.get());
  }

  public static ServerSearchSuggestEmbedViewModelImpl_Factory create(
      Provider<SearchOnSuggestionUseCase> searchOnSuggestionUseCaseProvider) {
    return new ServerSearchSuggestEmbedViewModelImpl_Factory(searchOnSuggestionUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case; no provider is involved.
   */
  public static ServerSearchSuggestEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      SearchOnSuggestionUseCase searchOnSuggestionUseCase) {
    return new ServerSearchSuggestEmbedViewModelImpl(parentScope, searchOnSuggestionUseCase);
  }
}

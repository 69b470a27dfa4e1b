/*
 * Builds the result-queries view model for the other-origin store from a search-queries repository
 * provider and an add-search-query use case provider. get reads both providers and calls
 * newInstance, which passes them to the constructor. create and newInstance are static, so other
 * wiring code can make a factory or a view model directly.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Only a provider is kept, so the repository is fetched when get runs rather than when the
   * factory is built.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel get() {
    // Reading the providers on each call means every call returns a separate view model; whether
    // the dependencies are shared is up to their own bindings.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Arguments reach the constructor in the order received: repository, then use case.
    return new StyleOriginOtherStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Builds FilterResultQueriesSearchFragmentViewModel instances for Dagger. Two providers are stored
 * when the factory is constructed. Each get call pulls a repository and a use case from them and
 * passes both to newInstance, which calls the view model's constructor. The static create gives
 * the wiring code a factory, and newInstance lets callers build a view model from dependencies
 * they already hold.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResultQueriesSearchFragmentViewModel_Factory implements Factory<FilterResultQueriesSearchFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public FilterResultQueriesSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public FilterResultQueriesSearchFragmentViewModel get() {
    // The providers are read on every call, not at construction, so whether two view models share
    // a repository or use case depends only on what the providers return.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static FilterResultQueriesSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new FilterResultQueriesSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static FilterResultQueriesSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new FilterResultQueriesSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Creates CMSTitleQueriesFragmentViewModel from two dependencies, a SearchQueriesRepository and an
 * AddSearchQueryUseCase, each held as its own Provider. get resolves both providers on every call
 * and passes the results to newInstance, while create only stores the providers. Nothing is cached
 * here, so whether two view models share a repository or use case depends on how those providers
 * are scoped.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSTitleQueriesFragmentViewModel_Factory implements Factory<CMSTitleQueriesFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public CMSTitleQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public CMSTitleQueriesFragmentViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the use
    // case provider. The order matches the constructor's parameter order.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static CMSTitleQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new CMSTitleQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static CMSTitleQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new CMSTitleQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

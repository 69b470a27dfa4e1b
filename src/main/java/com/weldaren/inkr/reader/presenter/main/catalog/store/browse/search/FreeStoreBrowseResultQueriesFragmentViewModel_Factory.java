/*
 * Builds FreeStoreBrowseResultQueriesFragmentViewModel for Dagger. The factory holds providers for
 * a SearchQueriesRepository and an AddSearchQueryUseCase. Each get() asks both providers for a
 * value and passes them, repository first, to newInstance, which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<FreeStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * A Provider rather than a value, so the repository is looked up on each get() call.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public FreeStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public FreeStoreBrowseResultQueriesFragmentViewModel get() {
    // Both providers are read on every call; their own scoping decides whether the view models
    // share dependencies.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static FreeStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Not cached: each call builds a new factory around the given providers.
    return new FreeStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Static path for callers holding both dependencies; the argument order matches the constructor.
   */
  public static FreeStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new FreeStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

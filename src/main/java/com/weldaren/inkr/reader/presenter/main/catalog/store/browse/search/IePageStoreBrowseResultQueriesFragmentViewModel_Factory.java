/*
 * Builds IePageStoreBrowseResultQueriesFragmentViewModel for Dagger from two providers, one for a
 * SearchQueriesRepository and one for an AddSearchQueryUseCase. Each get() reads both and passes
 * them, repository first, to newInstance, which calls the constructor. create() does the same
 * wiring as the public constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IePageStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<IePageStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Held as a Provider so the repository is resolved at get() time, not when the factory is built.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public IePageStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public IePageStoreBrowseResultQueriesFragmentViewModel get() {
    // Both providers are queried on every call; whether instances are shared depends on how the
    // providers are scoped.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static IePageStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Returns a new factory each time; only the key factories reuse one instance.
    return new IePageStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * For callers that already hold both dependencies; the parameter order matches the constructor.
   */
  public static IePageStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new IePageStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

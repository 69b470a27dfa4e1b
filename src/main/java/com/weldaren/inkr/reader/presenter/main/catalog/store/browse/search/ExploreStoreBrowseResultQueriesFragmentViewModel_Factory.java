/*
 * Builds ExploreStoreBrowseResultQueriesFragmentViewModel for Dagger from two providers, one for a
 * SearchQueriesRepository and one for an AddSearchQueryUseCase. Each get() reads both providers
 * and passes the values to newInstance, which calls the view model constructor. create() and the
 * public constructor wire the providers the same way.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<ExploreStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Kept as a Provider, not an instance, so the repository is resolved on each get() call, not
   * when the factory is built.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ExploreStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ExploreStoreBrowseResultQueriesFragmentViewModel get() {
    // Arguments go repository first, then use case, matching the order of newInstance's parameters
    // and of the constructor.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factories, nothing here is shared.
   */
  public static ExploreStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new ExploreStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * For callers that already hold both dependencies; it skips the providers and calls the
   * constructor directly.
   */
  public static ExploreStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new ExploreStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Builds AudienceFantasyStoreBrowseResultQueriesFragmentViewModel instances from providers of
 * SearchQueriesRepository and AddSearchQueryUseCase. create puts both providers into a new
 * factory. On each get, the factory resolves the repository and then the use case, and forwards
 * them to newInstance, which calls the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceFantasyStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Repository provider, resolved on every get rather than once when the factory is built.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  /**
   * Use case provider, resolved on every get after the repository provider.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceFantasyStoreBrowseResultQueriesFragmentViewModel get() {
    // Argument order follows the constructor, repository then use case. The types differ, so a
    // mix-up is caught at compile time.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceFantasyStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies and need no providers.
   */
  public static AudienceFantasyStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase)
   {
    return new AudienceFantasyStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

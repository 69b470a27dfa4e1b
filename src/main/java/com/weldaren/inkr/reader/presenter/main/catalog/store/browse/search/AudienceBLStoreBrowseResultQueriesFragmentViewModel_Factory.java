/*
 * Builds AudienceBLStoreBrowseResultQueriesFragmentViewModel instances from two providers, one for
 * SearchQueriesRepository and one for AddSearchQueryUseCase. create stores both providers in a new
 * factory. get resolves each provider once per call and passes the results, repository first, to
 * newInstance, which invokes the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceBLStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceBLStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Supplies the repository argument; it is resolved anew on each get rather than cached here.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  /**
   * Supplies the use case argument, resolved alongside the repository on every get.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceBLStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceBLStoreBrowseResultQueriesFragmentViewModel get() {
    // The arguments follow the constructor's order: repository, then use case. The two types
    // differ, so swapping them would fail to compile rather than misbehave.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceBLStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceBLStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from dependencies that are already resolved,
   * with no providers involved.
   */
  public static AudienceBLStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase)
   {
    return new AudienceBLStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Supplies AudienceComedyStoreBrowseResultQueriesFragmentViewModel instances from providers of
 * SearchQueriesRepository and AddSearchQueryUseCase. create keeps both providers in a new factory.
 * Every get resolves the repository and then the use case, and passes them to newInstance, which
 * runs the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceComedyStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceComedyStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Repository source, queried afresh on each get instead of being cached in the factory.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  /**
   * Use case source, queried afresh on each get after the repository.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceComedyStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceComedyStoreBrowseResultQueriesFragmentViewModel get() {
    // The resolved values go in constructor order, repository first. Because the two types differ,
    // a swapped order would not compile.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceComedyStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceComedyStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Static path for building the view model from already resolved dependencies, skipping the
   * providers entirely.
   */
  public static AudienceComedyStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase)
   {
    return new AudienceComedyStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

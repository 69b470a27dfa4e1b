/*
 * Builds LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel objects for Dagger from two
 * providers, one for SearchQueriesRepository and one for AddSearchQueryUseCase. create wraps the
 * providers in a factory. Each get call asks both providers for a value and passes them to
 * newInstance, which runs the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * The provider is stored instead of a resolved repository, so the lookup waits until get runs.
   * Whether repeated get calls share one repository depends on how this provider is scoped.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel get() {
    // Values are resolved in constructor order, repository first and then use case. Each call
    // returns a new view model object.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory. It does the same work as calling the constructor
   * with the same two providers.
   */
  public static LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both dependencies can construct
   * the view model directly. get also delegates here.
   */
  public static LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesManhuaStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Builds TitleListingStoreBrowseResultQueriesFragmentViewModel from a SearchQueriesRepository and
 * an AddSearchQueryUseCase. The constructor stores two providers. Each get fetches one value from
 * each provider, repository first, and passes both to newInstance, which calls the constructor
 * with them in that order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleListingStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<TitleListingStoreBrowseResultQueriesFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created until get.
   */
  public TitleListingStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public TitleListingStoreBrowseResultQueriesFragmentViewModel get() {
    // Each call yields a new ViewModel; whether the dependencies are new or shared depends on each
    // provider's scope.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static TitleListingStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new TitleListingStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the ViewModel directly, bypassing the
   * providers.
   */
  public static TitleListingStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new TitleListingStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

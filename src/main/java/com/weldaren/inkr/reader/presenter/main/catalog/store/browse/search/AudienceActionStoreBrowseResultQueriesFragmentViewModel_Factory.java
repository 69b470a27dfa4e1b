/*
 * Builds AudienceActionStoreBrowseResultQueriesFragmentViewModel from a search-queries repository
 * and an add-search-query use case. get() takes one value from each provider, repository first,
 * and passes both to newInstance(), which calls the constructor. create() only wraps the two
 * providers into a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceActionStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceActionStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Kept as a Provider rather than an instance, so the repository is fetched only when get()
   * builds a view model.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceActionStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceActionStoreBrowseResultQueriesFragmentViewModel get() {
    // The argument order must match the view model constructor: repository first, then use case.
    // Each call asks both providers again.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceActionStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceActionStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; get() delegates here too.
   */
  public static AudienceActionStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceActionStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

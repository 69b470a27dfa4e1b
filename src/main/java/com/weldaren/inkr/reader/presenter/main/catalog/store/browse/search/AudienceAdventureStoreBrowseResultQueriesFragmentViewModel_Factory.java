/*
 * Builds AudienceAdventureStoreBrowseResultQueriesFragmentViewModel from a search-queries
 * repository and an add-search-query use case. get() draws a fresh value from each provider,
 * repository first, and passes both to newInstance(), which calls the view model constructor.
 * create() just wraps the two providers into a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceAdventureStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Stored as a Provider so the repository is obtained only when a view model is actually built,
   * not when the factory is created.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceAdventureStoreBrowseResultQueriesFragmentViewModel get() {
    // Both providers are called on every get(), in this order; the arguments must line up with the
    // constructor's parameters, repository then use case.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceAdventureStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly; get() uses
   * it as well.
   */
  public static AudienceAdventureStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceAdventureStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

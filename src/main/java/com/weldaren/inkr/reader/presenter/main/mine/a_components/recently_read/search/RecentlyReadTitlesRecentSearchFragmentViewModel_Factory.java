/*
 * Creates RecentlyReadTitlesRecentSearchFragmentViewModel instances from two providers, a
 * search-queries repository and an add-search-query use case. Get resolves both providers on every
 * call, in constructor order, and hands the values to newInstance. Each call therefore yields a
 * new view model, and whether dependencies are shared depends only on provider scope.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadTitlesRecentSearchFragmentViewModel_Factory implements Factory<RecentlyReadTitlesRecentSearchFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public RecentlyReadTitlesRecentSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public RecentlyReadTitlesRecentSearchFragmentViewModel get() {
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  /**
   * Same as the public constructor; it does not check for null providers, so a null one fails only
   * on the first get.
   */
  public static RecentlyReadTitlesRecentSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new RecentlyReadTitlesRecentSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values, with the repository first and the use
   * case second, matching the constructor.
   */
  public static RecentlyReadTitlesRecentSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new RecentlyReadTitlesRecentSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

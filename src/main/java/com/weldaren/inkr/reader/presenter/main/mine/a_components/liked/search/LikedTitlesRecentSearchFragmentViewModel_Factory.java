/*
 * Builds LikedTitlesRecentSearchFragmentViewModel instances from two providers: a search-queries
 * repository and an add-search-query use case. The constructor only stores the providers and reads
 * neither. Each get() asks both providers afresh and returns a new view model. The static
 * newInstance builds one directly for callers that already hold both dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedTitlesRecentSearchFragmentViewModel_Factory implements Factory<LikedTitlesRecentSearchFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LikedTitlesRecentSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LikedTitlesRecentSearchFragmentViewModel get() {
    // The repository is resolved before the use case, matching the order of the view model's
    // constructor parameters.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static LikedTitlesRecentSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LikedTitlesRecentSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static LikedTitlesRecentSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LikedTitlesRecentSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Builds ReadLaterTitlesRecentSearchFragmentViewModel instances from two Provider fields. On each
 * call, get() asks the providers for a SearchQueriesRepository and an AddSearchQueryUseCase and
 * hands them to newInstance, which calls the constructor. create() is the static way to wrap the
 * two providers. The factory keeps no other state, so each get() returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadLaterTitlesRecentSearchFragmentViewModel_Factory implements Factory<ReadLaterTitlesRecentSearchFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ReadLaterTitlesRecentSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ReadLaterTitlesRecentSearchFragmentViewModel get() {
    // The providers are read at call time rather than in the constructor, so whoever supplied them
    // still decides scoping and when each dependency is created.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static ReadLaterTitlesRecentSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new ReadLaterTitlesRecentSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static ReadLaterTitlesRecentSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new ReadLaterTitlesRecentSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

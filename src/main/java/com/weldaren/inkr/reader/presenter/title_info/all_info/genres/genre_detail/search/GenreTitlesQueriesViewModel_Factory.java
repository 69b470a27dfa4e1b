/*
 * Dagger Factory that builds GenreTitlesQueriesViewModel from a SearchQueriesRepository and an
 * AddSearchQueryUseCase, both held as Providers since construction. Unlike the assisted factories
 * in this package, get takes no arguments, so this class serves directly as a
 * Factory<GenreTitlesQueriesViewModel>. get resolves both providers and hands them to newInstance,
 * which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreTitlesQueriesViewModel_Factory implements Factory<GenreTitlesQueriesViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public GenreTitlesQueriesViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public GenreTitlesQueriesViewModel get() {
    // Both providers are resolved again on every get, so each view model receives whatever
    // instances the scopes of those bindings yield.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static GenreTitlesQueriesViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new GenreTitlesQueriesViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static GenreTitlesQueriesViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new GenreTitlesQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

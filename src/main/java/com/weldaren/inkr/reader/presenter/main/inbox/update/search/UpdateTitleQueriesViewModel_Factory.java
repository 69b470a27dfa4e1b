/*
 * Supplies UpdateTitleQueriesViewModel for Hilt. Each get call takes a SearchQueriesRepository and
 * an AddSearchQueryUseCase from their providers and passes them, in that order, to the
 * constructor. Every call yields a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTitleQueriesViewModel_Factory implements Factory<UpdateTitleQueriesViewModel> {
  /**
   * Held as providers so each view model creation resolves its dependencies at that moment rather
   * than when the factory is built.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public UpdateTitleQueriesViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public UpdateTitleQueriesViewModel get() {
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor. Unlike the argument-free factories, no shared instance is cached,
   * because this factory holds providers.
   */
  public static UpdateTitleQueriesViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new UpdateTitleQueriesViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; no provider is consulted.
   */
  public static UpdateTitleQueriesViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new UpdateTitleQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Produces the horror result-queries fragment view model for Dagger. The factory holds one
 * provider for the search queries repository and one for the add-search-query use case. get
 * resolves both and calls newInstance, whose argument order, repository then use case, must match
 * the constructor. create builds a factory around two providers, and newInstance can be used by
 * callers already holding both objects.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<AudienceHorrorStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * The dependencies are kept as providers rather than instances, so each get can fetch them
   * afresh, or receive a shared one if the provider is scoped.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceHorrorStoreBrowseResultQueriesFragmentViewModel get() {
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceHorrorStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static AudienceHorrorStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    // Both arguments are passed through unchanged.
    return new AudienceHorrorStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

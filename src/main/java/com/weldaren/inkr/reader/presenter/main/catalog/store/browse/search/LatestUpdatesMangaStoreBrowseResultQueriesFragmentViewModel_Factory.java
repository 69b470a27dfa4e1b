/*
 * Produces LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel from a
 * SearchQueriesRepository and an AddSearchQueryUseCase. The two providers are fixed at create
 * time, but nothing is fetched from them until get runs, which then calls newInstance with both
 * results. Code that already holds the objects can call newInstance itself.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Stays a provider so the repository lookup happens at each get.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  /**
   * Works the same way for the use case, and the binding's scope decides whether calls share one
   * instance.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel get() {
    // Passes the repository first and the use case second, matching the constructor.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesMangaStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

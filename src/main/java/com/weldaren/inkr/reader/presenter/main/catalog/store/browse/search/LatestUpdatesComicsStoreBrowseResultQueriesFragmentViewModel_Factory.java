/*
 * Builds LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel with its two dependencies.
 * create stores one provider for SearchQueriesRepository and one for AddSearchQueryUseCase. get
 * resolves both and hands them to newInstance, which calls the constructor. newInstance can also
 * be called directly when both objects are already at hand.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Resolved again at each get, so whether the repository is shared depends on how its binding is
   * scoped, not on this factory.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  /**
   * Also resolved per get, so a new view model may receive the same use case or a fresh one,
   * depending on that binding.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel get() {
    // Arguments are resolved and passed in constructor order, repository first and then use case.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesComicsStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

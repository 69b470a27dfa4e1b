/*
 * Creates ReadWithInkStoreBrowseResultQueriesFragmentViewModel for Dagger from two dependencies: a
 * search-queries repository and an add-search-query use case. The factory keeps one Provider for
 * each, and get() resolves both and passes them to the static newInstance. newInstance can also be
 * called directly with ready objects.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadWithInkStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<ReadWithInkStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Held unresolved, so each get() fetches according to the provider's own scoping.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ReadWithInkStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ReadWithInkStoreBrowseResultQueriesFragmentViewModel get() {
    // Both providers are resolved on every call, repository first, matching the order of the
    // constructor's parameters.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static ReadWithInkStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new ReadWithInkStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static ReadWithInkStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    // No null check is made here; both arguments pass straight to the constructor.
    return new ReadWithInkStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

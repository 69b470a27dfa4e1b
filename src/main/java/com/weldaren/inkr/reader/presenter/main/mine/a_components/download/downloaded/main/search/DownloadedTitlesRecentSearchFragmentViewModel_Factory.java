/*
 * Builds DownloadedTitlesRecentSearchFragmentViewModel for Dagger from two providers: a search
 * queries repository and an add-query use case. The constructor only stores the providers. get()
 * resolves both on each call and passes them to newInstance, which calls the view model
 * constructor. create is a static wrapper around the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedTitlesRecentSearchFragmentViewModel_Factory implements Factory<DownloadedTitlesRecentSearchFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public DownloadedTitlesRecentSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Only stores the providers and does not call them.
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public DownloadedTitlesRecentSearchFragmentViewModel get() {
    // Each call resolves both providers again and returns a new view model.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static DownloadedTitlesRecentSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new DownloadedTitlesRecentSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static DownloadedTitlesRecentSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    // Arguments follow constructor order: the repository first, then the use case.
    return new DownloadedTitlesRecentSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

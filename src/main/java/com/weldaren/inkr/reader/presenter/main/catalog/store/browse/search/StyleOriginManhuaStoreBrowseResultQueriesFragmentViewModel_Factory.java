/*
 * Builds the manhua result-queries view model for Dagger from a search-queries repository provider
 * and an add-search-query use case provider. get resolves both and passes them to newInstance,
 * which runs the constructor. create makes a new factory around the given providers, and
 * newInstance builds the view model from instances already in hand.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Resolution waits until get runs, since only the provider is stored here.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel get() {
    // Both providers are read on each call, so every call builds a new view model; any sharing of
    // the dependencies depends on how they are bound.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Parameters go to the constructor in the same order they are received.
    return new StyleOriginManhuaStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

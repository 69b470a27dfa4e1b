/*
 * Constructs StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel for Dagger from a
 * SearchQueriesRepository and an AddSearchQueryUseCase. The instance holds a provider for each,
 * and get() resolves them and delegates to the static newInstance. create() is the static entry
 * point that builds the factory from the two providers.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Providers are stored rather than values, so every get() resolves its dependencies fresh,
   * subject to their own scoping.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel get() {
    // Resolution order is repository first, then use case, matching the constructor's parameter
    // order.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    // Arguments pass through to the constructor unchecked, so a null from either provider reaches
    // the view model as is.
    return new StyleOriginComicsStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

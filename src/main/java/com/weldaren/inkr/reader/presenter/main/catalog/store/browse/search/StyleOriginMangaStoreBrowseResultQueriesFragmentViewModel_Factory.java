/*
 * Builds the manga result-queries view model for Dagger from two providers, one for a
 * search-queries repository and one for an add-search-query use case. get pulls a value from each
 * provider and hands both to newInstance, which calls the constructor. The static create and
 * newInstance let other wiring code build the factory, or the view model directly, without first
 * having an instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Held as a provider rather than a value, so the repository is resolved only when get runs.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel get() {
    // Providers are read on every call, so each call returns a new view model; whether the
    // repository and use case are shared depends on their own bindings.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then use case.
   */
  public static StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new StyleOriginMangaStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

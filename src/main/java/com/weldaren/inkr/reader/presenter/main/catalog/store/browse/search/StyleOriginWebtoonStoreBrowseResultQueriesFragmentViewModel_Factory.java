/*
 * Builds StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel from a
 * SearchQueriesRepository and an AddSearchQueryUseCase. The factory keeps one provider per
 * dependency. get resolves both and passes them to newInstance, which forwards them to the
 * constructor in the same order. Unlike the key factories, create returns a new factory on every
 * call.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Both providers are read only inside get, so building the factory resolves neither dependency.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched first; if either
    // provider throws, no ViewModel is built.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new StyleOriginWebtoonStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

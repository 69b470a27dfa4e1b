/*
 * Builds DislikedTitlesRecentSearchFragmentViewModel for Dagger. The constructor or create()
 * stores two Providers, and each get() pulls a search-queries repository and an add-query use case
 * from them and passes both to newInstance. Nothing is kept between calls, so every get() returns
 * a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikedTitlesRecentSearchFragmentViewModel_Factory implements Factory<DislikedTitlesRecentSearchFragmentViewModel> {
  /**
   * Read once per get(); whether the same repository comes back each time depends on how the
   * provider's binding is scoped.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public DislikedTitlesRecentSearchFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public DislikedTitlesRecentSearchFragmentViewModel get() {
    // The providers are read in newInstance's parameter order, which is also the view model
    // constructor's order.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static DislikedTitlesRecentSearchFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new DislikedTitlesRecentSearchFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  public static DislikedTitlesRecentSearchFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new DislikedTitlesRecentSearchFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

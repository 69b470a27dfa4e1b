/*
 * Builds SubscribedTitleQueriesFragmentViewModel for Dagger from two stored providers: the
 * search-queries repository and the add-search-query use case. Each get call reads both providers
 * and passes the values to newInstance, which calls the constructor. create wraps the same
 * providers in a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedTitleQueriesFragmentViewModel_Factory implements Factory<SubscribedTitleQueriesFragmentViewModel> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public SubscribedTitleQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public SubscribedTitleQueriesFragmentViewModel get() {
    // Providers are read on every call, so two get calls yield two view models, which share
    // dependencies only if the providers return the same object.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  public static SubscribedTitleQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new SubscribedTitleQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the view model without providers.
   */
  public static SubscribedTitleQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository, AddSearchQueryUseCase addSearchQueryUseCase) {
    return new SubscribedTitleQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}

/*
 * Builds RecentlyReadTitlesSearchViewModel instances for Dagger from a Provider of
 * AddSearchQueryUseCase. create() wraps the provider in a new factory. Each get() asks the
 * provider for a use case at that moment and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadTitlesSearchViewModel_Factory implements Factory<RecentlyReadTitlesSearchViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public RecentlyReadTitlesSearchViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public RecentlyReadTitlesSearchViewModel get() {
    // The provider is resolved on every call, so each view model gets whatever instance the
    // provider's scope returns.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static RecentlyReadTitlesSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new RecentlyReadTitlesSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without any provider.
   */
  public static RecentlyReadTitlesSearchViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new RecentlyReadTitlesSearchViewModel(addSearchQueryUseCase);
  }
}

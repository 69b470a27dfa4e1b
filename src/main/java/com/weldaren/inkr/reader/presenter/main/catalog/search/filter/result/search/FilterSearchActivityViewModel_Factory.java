/*
 * Builds FilterSearchActivityViewModel instances for Dagger from one stored provider of
 * AddSearchQueryUseCase. get fetches the use case on each call and passes it to newInstance, which
 * calls the constructor. create wraps a provider in a new factory, and newInstance serves callers
 * that already hold the use case.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSearchActivityViewModel_Factory implements Factory<FilterSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public FilterSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public FilterSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static FilterSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new FilterSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static FilterSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new FilterSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Creates FilterResultSearchResultFragmentViewModel instances that mix runtime arguments with an
 * injected dependency. get takes the custom filter id and the empty flag from the caller and draws
 * the use case from the stored provider. The class does not implement Factory, because a
 * no-argument get could not supply those two values; the assisted factory implementation calls it
 * instead.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase;

import javax.inject.Provider;

public final class FilterResultSearchResultFragmentViewModel_Factory {
  private final Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider;

  public FilterResultSearchResultFragmentViewModel_Factory(
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider) {
    this.getCustomFilterByIdUseCaseProvider = getCustomFilterByIdUseCaseProvider;
  }

  public FilterResultSearchResultFragmentViewModel get(int customFilterId, boolean isFilterEmpty) {
    // The two caller values pass through unchanged and only the use case is fetched per call. For
    // example, get(7, false) builds a view model with customFilterId 7 and isFilterEmpty false.
    return newInstance(customFilterId, isFilterEmpty, getCustomFilterByIdUseCaseProvider.get());
  }

  public static FilterResultSearchResultFragmentViewModel_Factory create(
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider) {
    return new FilterResultSearchResultFragmentViewModel_Factory(getCustomFilterByIdUseCaseProvider);
  }

  public static FilterResultSearchResultFragmentViewModel newInstance(int customFilterId,
      boolean isFilterEmpty, GetCustomFilterByIdUseCase getCustomFilterByIdUseCase) {
    return new FilterResultSearchResultFragmentViewModel(customFilterId, isFilterEmpty, getCustomFilterByIdUseCase);
  }
}

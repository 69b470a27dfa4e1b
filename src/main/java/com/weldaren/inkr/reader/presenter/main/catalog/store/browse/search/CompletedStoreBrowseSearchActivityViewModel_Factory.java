/*
 * Creates this search activity view model from one add-search-query use case. The factory keeps a
 * provider, resolves it inside get, and hands the result to newInstance. create and the public
 * constructor both build a factory around a given provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedStoreBrowseSearchActivityViewModel_Factory implements Factory<CompletedStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public CompletedStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public CompletedStoreBrowseSearchActivityViewModel get() {
    // Each call resolves the provider again and builds a separate view model instance.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static CompletedStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new CompletedStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static CompletedStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new CompletedStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

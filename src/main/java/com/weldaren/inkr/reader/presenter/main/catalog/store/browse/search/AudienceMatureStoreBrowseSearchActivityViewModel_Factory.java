/*
 * Builds the search activity view model from a single add-search-query use case. The factory keeps
 * only a provider, resolves it in get, and passes the result to newInstance, which calls the
 * constructor. create wraps a given provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceMatureStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceMatureStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceMatureStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceMatureStoreBrowseSearchActivityViewModel get() {
    // A new view model is built on every call, each with whatever the provider returns at that
    // moment.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceMatureStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceMatureStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceMatureStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceMatureStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Produces the search activity view model, whose only dependency is an add-search-query use case.
 * get resolves the stored provider and forwards the value to newInstance. create builds a factory
 * around a supplied provider, and newInstance can construct the view model without any provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceRomanceStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceRomanceStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceRomanceStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceRomanceStoreBrowseSearchActivityViewModel get() {
    // The provider is looked up on each call, and a fresh view model is returned every time.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceRomanceStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceRomanceStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceRomanceStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceRomanceStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

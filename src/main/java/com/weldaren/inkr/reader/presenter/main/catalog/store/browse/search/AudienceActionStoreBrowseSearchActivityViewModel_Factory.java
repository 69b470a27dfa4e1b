/*
 * Builds AudienceActionStoreBrowseSearchActivityViewModel from a single add-search-query use case.
 * get() reads the provider once per call and passes the value to newInstance(), which calls the
 * constructor. create() wraps a provider into a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceActionStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceActionStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceActionStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceActionStoreBrowseSearchActivityViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on how that provider is scoped.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceActionStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceActionStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceActionStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceActionStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

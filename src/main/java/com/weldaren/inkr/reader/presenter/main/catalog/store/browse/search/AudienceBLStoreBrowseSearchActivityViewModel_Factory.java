/*
 * Produces AudienceBLStoreBrowseSearchActivityViewModel instances from a provider of
 * AddSearchQueryUseCase. create captures the provider in a new factory. Each get resolves a use
 * case and passes it to newInstance, which calls the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceBLStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceBLStoreBrowseSearchActivityViewModel> {
  /**
   * Stored unresolved so obtaining the use case waits until a view model is requested.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceBLStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceBLStoreBrowseSearchActivityViewModel get() {
    // A new provider lookup happens on every call; sharing between view models depends on the
    // provider's scope.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceBLStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceBLStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Lets callers construct the view model directly when they already hold the use case.
   */
  public static AudienceBLStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceBLStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Builds FreeStoreBrowseSearchActivityViewModel for Dagger. Its only dependency, an
 * AddSearchQueryUseCase, comes from a provider that is read on each get() and passed through
 * newInstance to the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeStoreBrowseSearchActivityViewModel_Factory implements Factory<FreeStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public FreeStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Storing the provider defers resolving the use case until get() is called.
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public FreeStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static FreeStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Builds a new factory on each call; nothing here is shared.
    return new FreeStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the provider.
   */
  public static FreeStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new FreeStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

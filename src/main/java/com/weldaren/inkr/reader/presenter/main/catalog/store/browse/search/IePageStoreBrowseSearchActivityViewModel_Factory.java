/*
 * Builds IePageStoreBrowseSearchActivityViewModel for Dagger. create wraps a provider of
 * AddSearchQueryUseCase, and each get pulls the use case from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IePageStoreBrowseSearchActivityViewModel_Factory implements Factory<IePageStoreBrowseSearchActivityViewModel> {
  /**
   * Held as a provider so the use case is looked up on each get, not when the factory is made.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public IePageStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public IePageStoreBrowseSearchActivityViewModel get() {
    // Returns a new view model on every call, because nothing is cached here.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static IePageStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new IePageStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Lets callers build the view model from a use case they already hold, without going through the
   * provider.
   */
  public static IePageStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new IePageStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

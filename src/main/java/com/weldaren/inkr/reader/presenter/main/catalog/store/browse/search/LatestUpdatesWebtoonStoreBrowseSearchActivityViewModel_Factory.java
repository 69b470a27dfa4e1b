/*
 * Builds LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel objects for Dagger from one
 * AddSearchQueryUseCase provider. create wraps the provider. get asks the provider for a use case
 * and hands it to newInstance, which calls the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_Factory implements Factory<LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel> {
  /**
   * Holding the provider postpones resolving the use case until get runs.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel get() {
    // A fresh view model is built on every call. Whether the use case instance is shared depends
    // on the provider's scope.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Allows direct construction when a use case is already at hand, without using the provider.
   */
  public static LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesWebtoonStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

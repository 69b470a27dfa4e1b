/*
 * Builds LatestUpdatesManhuaStoreBrowseSearchActivityViewModel objects for Dagger from a single
 * AddSearchQueryUseCase provider. create wraps the provider. get asks the provider for a use case
 * and passes it to newInstance, which calls the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_Factory implements Factory<LatestUpdatesManhuaStoreBrowseSearchActivityViewModel> {
  /**
   * Storing the provider delays resolving the use case until get is called.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesManhuaStoreBrowseSearchActivityViewModel get() {
    // Each call builds a new view model. Whether the use case instance is shared depends on the
    // provider's scope.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesManhuaStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case construct the view model without going through the
   * provider.
   */
  public static LatestUpdatesManhuaStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesManhuaStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Constructs LatestUpdatesComicsStoreBrowseSearchActivityViewModel from an AddSearchQueryUseCase.
 * The factory keeps only a provider, and get resolves the use case at call time and passes it to
 * newInstance, so each get yields a new view model. create and the public constructor give the
 * same factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesComicsStoreBrowseSearchActivityViewModel_Factory implements Factory<LatestUpdatesComicsStoreBrowseSearchActivityViewModel> {
  /**
   * Kept as a provider rather than a use case so the lookup waits until get.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesComicsStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesComicsStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesComicsStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesComicsStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static LatestUpdatesComicsStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // A direct constructor call, and a null use case is passed through as is because this method
    // adds no check.
    return new LatestUpdatesComicsStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Creates LatestUpdatesMangaStoreBrowseSearchActivityViewModel with a single
 * AddSearchQueryUseCase. create stores the provider, and get asks it for the use case each time
 * and passes the result to newInstance, which runs the constructor, so two get calls give two view
 * models.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestUpdatesMangaStoreBrowseSearchActivityViewModel_Factory implements Factory<LatestUpdatesMangaStoreBrowseSearchActivityViewModel> {
  /**
   * Stored as a provider rather than a value, so resolution happens inside get.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LatestUpdatesMangaStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LatestUpdatesMangaStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static LatestUpdatesMangaStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LatestUpdatesMangaStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already built.
   */
  public static LatestUpdatesMangaStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LatestUpdatesMangaStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

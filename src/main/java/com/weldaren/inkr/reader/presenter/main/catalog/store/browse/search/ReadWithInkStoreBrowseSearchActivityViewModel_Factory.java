/*
 * Supplies ReadWithInkStoreBrowseSearchActivityViewModel to Dagger. The factory stores a Provider
 * of AddSearchQueryUseCase, and get() resolves it and forwards the result to the static
 * newInstance, which runs the constructor. newInstance can also be called on its own when the use
 * case is already at hand.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadWithInkStoreBrowseSearchActivityViewModel_Factory implements Factory<ReadWithInkStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ReadWithInkStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ReadWithInkStoreBrowseSearchActivityViewModel get() {
    // Each call builds a new view model and queries the provider again.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static ReadWithInkStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new ReadWithInkStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static ReadWithInkStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new ReadWithInkStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

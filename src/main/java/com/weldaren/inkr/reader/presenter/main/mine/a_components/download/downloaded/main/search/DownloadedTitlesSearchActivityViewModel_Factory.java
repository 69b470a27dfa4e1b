/*
 * Builds DownloadedTitlesSearchActivityViewModel for Dagger from a single add-query use case
 * provider. get() resolves the provider on each call and passes the result through newInstance to
 * the constructor. create wraps the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedTitlesSearchActivityViewModel_Factory implements Factory<DownloadedTitlesSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public DownloadedTitlesSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public DownloadedTitlesSearchActivityViewModel get() {
    // Resolves the provider again on each call, so each call returns a new view model.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static DownloadedTitlesSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new DownloadedTitlesSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static DownloadedTitlesSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Builds the view model directly from a use case that is already resolved, without going
    // through a Provider.
    return new DownloadedTitlesSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Builds TitleListingStoreBrowseSearchActivityViewModel from an AddSearchQueryUseCase. A provider
 * is stored at construction, each get draws one use case from it, and newInstance passes that use
 * case to the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleListingStoreBrowseSearchActivityViewModel_Factory implements Factory<TitleListingStoreBrowseSearchActivityViewModel> {
  /**
   * Resolved on every get call, never at factory construction time.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public TitleListingStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public TitleListingStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static TitleListingStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new TitleListingStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no provider.
   */
  public static TitleListingStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new TitleListingStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Creates AudienceComedyStoreBrowseSearchActivityViewModel instances from a provider of
 * AddSearchQueryUseCase. create stores the provider in a new factory. get pulls a use case on each
 * call and passes it to newInstance, which invokes the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceComedyStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceComedyStoreBrowseSearchActivityViewModel> {
  /**
   * Left as a provider so the use case is resolved only when get is called.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceComedyStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceComedyStoreBrowseSearchActivityViewModel get() {
    // Resolves the use case again on every call; whether instances are shared comes from the
    // provider's scope, not from this factory.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceComedyStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceComedyStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Builds the view model directly when a use case is already at hand.
   */
  public static AudienceComedyStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceComedyStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Builds AudienceAdventureStoreBrowseSearchActivityViewModel instances for the Dagger graph from
 * one provider of AddSearchQueryUseCase. create wraps that provider in a new factory. get then
 * asks the provider for a use case on every call and hands it to newInstance, which runs the view
 * model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceAdventureStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceAdventureStoreBrowseSearchActivityViewModel> {
  /**
   * Kept as a provider, not a resolved value, so the use case is fetched only when get runs.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceAdventureStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceAdventureStoreBrowseSearchActivityViewModel get() {
    // The provider is asked again on each call, so whether view models share one use case depends
    // on how the provider is scoped.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceAdventureStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceAdventureStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can build the view model without creating a
   * factory.
   */
  public static AudienceAdventureStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceAdventureStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

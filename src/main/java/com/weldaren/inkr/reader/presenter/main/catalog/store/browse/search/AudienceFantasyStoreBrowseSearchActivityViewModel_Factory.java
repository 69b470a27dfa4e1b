/*
 * Constructs the search activity view model for Dagger. The factory keeps a provider for the
 * add-search-query use case, and each get asks that provider for a use case and passes it to
 * newInstance, which calls the constructor. create wraps a given provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceFantasyStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceFantasyStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceFantasyStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceFantasyStoreBrowseSearchActivityViewModel get() {
    // Every call yields a new view model; whether the use case is shared depends on the provider
    // behind it.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceFantasyStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceFantasyStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceFantasyStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceFantasyStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

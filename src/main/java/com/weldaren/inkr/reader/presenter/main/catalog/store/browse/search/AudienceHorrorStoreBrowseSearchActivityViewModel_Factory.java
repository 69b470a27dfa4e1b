/*
 * Creates the horror search activity view model. The factory stores a provider for the
 * add-search-query use case, get fetches one and passes it through newInstance to the constructor,
 * and create wraps a given provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceHorrorStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceHorrorStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceHorrorStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceHorrorStoreBrowseSearchActivityViewModel get() {
    // A new view model is built on every call; the use case is shared only if the provider returns
    // the same object.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceHorrorStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceHorrorStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceHorrorStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new AudienceHorrorStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

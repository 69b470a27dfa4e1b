/*
 * Creates CMSSearchViewModel with an AddSearchQueryUseCase taken from the stored Provider. get
 * fetches the use case at call time and passes it to newInstance. Callers that already have a use
 * case can call newInstance directly. create only wraps a provider and builds nothing yet.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSSearchViewModel_Factory implements Factory<CMSSearchViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public CMSSearchViewModel_Factory(Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public CMSSearchViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static CMSSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new CMSSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static CMSSearchViewModel newInstance(AddSearchQueryUseCase addSearchQueryUseCase) {
    return new CMSSearchViewModel(addSearchQueryUseCase);
  }
}

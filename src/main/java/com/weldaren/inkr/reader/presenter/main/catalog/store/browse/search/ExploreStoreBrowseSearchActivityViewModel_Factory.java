/*
 * Builds ExploreStoreBrowseSearchActivityViewModel for Dagger from one AddSearchQueryUseCase
 * provider. get() reads the provider at call time and passes the value through newInstance to the
 * constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreStoreBrowseSearchActivityViewModel_Factory implements Factory<ExploreStoreBrowseSearchActivityViewModel> {
  /**
   * Resolved on each get() call, so the provider's own scoping decides whether callers share one
   * use case.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ExploreStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ExploreStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static ExploreStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Each call wraps the given provider in a new factory.
    return new ExploreStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold a use case; no provider is involved.
   */
  public static ExploreStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new ExploreStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

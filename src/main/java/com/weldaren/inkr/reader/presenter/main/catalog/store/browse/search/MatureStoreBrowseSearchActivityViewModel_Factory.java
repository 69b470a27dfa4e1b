/*
 * Builds MatureStoreBrowseSearchActivityViewModel instances for Dagger. The factory keeps a
 * Provider of AddSearchQueryUseCase. Each get() pulls the dependency from that provider and hands
 * it to the static newInstance, which calls the view model's constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatureStoreBrowseSearchActivityViewModel_Factory implements Factory<MatureStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public MatureStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public MatureStoreBrowseSearchActivityViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on that provider's scoping.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static MatureStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new MatureStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static MatureStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new MatureStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

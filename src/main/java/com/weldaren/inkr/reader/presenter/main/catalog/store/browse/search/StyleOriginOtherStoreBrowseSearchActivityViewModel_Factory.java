/*
 * Builds StyleOriginOtherStoreBrowseSearchActivityViewModel from its single AddSearchQueryUseCase
 * dependency: create wraps a provider in a new factory, each get pulls a use case from that
 * provider, and newInstance passes it to the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginOtherStoreBrowseSearchActivityViewModel_Factory implements Factory<StyleOriginOtherStoreBrowseSearchActivityViewModel> {
  /**
   * Kept as a provider, so nothing is resolved until get runs; whether separate gets share one use
   * case depends on the provider's scope.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginOtherStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginOtherStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginOtherStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginOtherStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can build the ViewModel without a provider.
   */
  public static StyleOriginOtherStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new StyleOriginOtherStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Builds DislikedTitlesSearchActivityViewModel for Dagger from a single AddSearchQueryUseCase
 * provider. get() asks the provider for a use case and hands it to newInstance, which calls the
 * view model's constructor. No instance is cached here, so each get() returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikedTitlesSearchActivityViewModel_Factory implements Factory<DislikedTitlesSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public DislikedTitlesSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public DislikedTitlesSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  /**
   * Static entry point for Dagger that does the same as the constructor.
   */
  public static DislikedTitlesSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new DislikedTitlesSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static DislikedTitlesSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new DislikedTitlesSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Supplies UpdateTitleSearchViewModel for Hilt. Each get call pulls an AddSearchQueryUseCase from
 * its provider and passes it to the constructor, so every call yields a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTitleSearchViewModel_Factory implements Factory<UpdateTitleSearchViewModel> {
  /**
   * A provider rather than an instance, so the use case is resolved at each view model creation
   * and follows its binding's scoping.
   */
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public UpdateTitleSearchViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public UpdateTitleSearchViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor and caches nothing, since the factory depends on the given provider.
   */
  public static UpdateTitleSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new UpdateTitleSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the use case; no provider is consulted.
   */
  public static UpdateTitleSearchViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new UpdateTitleSearchViewModel(addSearchQueryUseCase);
  }
}

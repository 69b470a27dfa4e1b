/*
 * Creates the GL search activity view model. get asks the stored provider for an add-search-query
 * use case and passes it to newInstance, which invokes the constructor, while create builds a
 * factory around a given provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceGLStoreBrowseSearchActivityViewModel_Factory implements Factory<AudienceGLStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public AudienceGLStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    // Only the provider is kept, so resolving the use case waits until get is called.
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public AudienceGLStoreBrowseSearchActivityViewModel get() {
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static AudienceGLStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new AudienceGLStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static AudienceGLStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // No checks happen here; the argument goes straight to the constructor.
    return new AudienceGLStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}

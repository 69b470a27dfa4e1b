/*
 * Creates CatalogSearchActivityViewModel objects from a single AddSearchQueryUseCase provider. The
 * constructor and create() only store that provider, get() reads it once per call, and newInstance
 * passes the value to the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchActivityViewModel_Factory implements Factory<CatalogSearchActivityViewModel> {
  // Kept as a provider, so each get() fetches the use case again instead of reusing one captured
  // at construction.
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public CatalogSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public CatalogSearchActivityViewModel get() {
    // Returns a new view model on each call; if the provider throws, nothing is built.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static CatalogSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new CatalogSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static CatalogSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new CatalogSearchActivityViewModel(addSearchQueryUseCase);
  }
}

/*
 * Builds ExplorePathViewModel objects from two providers. The constructor stores them, get() pulls
 * one value from each, viewing-restriction use case first and catalog repository second, and
 * newInstance hands those values to the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path;

import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExplorePathViewModel_Factory implements Factory<ExplorePathViewModel> {
  // Held as a provider rather than a value, so each get() asks it again; whether that returns a
  // new or a shared object depends on how it is bound.
  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public ExplorePathViewModel_Factory(
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public ExplorePathViewModel get() {
    // A new view model comes back on every call; the two arguments have different types, so
    // swapping them fails to compile rather than wiring the wrong object.
    return newInstance(getViewingRestrictionDataUseCaseProvider.get(), catalogRepositoryProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() runs.
  public static ExplorePathViewModel_Factory create(
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ExplorePathViewModel_Factory(getViewingRestrictionDataUseCaseProvider, catalogRepositoryProvider);
  }

  // Builds the view model directly from objects that are already available, bypassing the
  // providers.
  public static ExplorePathViewModel newInstance(
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase,
      CatalogRepository catalogRepository) {
    return new ExplorePathViewModel(getViewingRestrictionDataUseCase, catalogRepository);
  }
}

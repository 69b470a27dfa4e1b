/*
 * Creates StoreCatalogSectionViewModel objects from a coroutine scope the caller provides, plus a
 * viewing-restriction use case and an app config repository taken from providers. get fetches both
 * dependencies when it runs and passes them, with the scope, to newInstance, which calls the
 * constructor. StoreCatalogSectionViewModel_Factory_Impl calls get through the Factory interface.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreCatalogSectionViewModel_Factory {
  /**
   * Both providers are kept for the factory's lifetime and are queried on every get call, never
   * cached here.
   */
  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public StoreCatalogSectionViewModel_Factory(
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * The scope is the only input that changes per call. Because the providers are consulted on each
   * call, two view models built here each receive whatever the providers return at that moment.
   */
  public StoreCatalogSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope, getViewingRestrictionDataUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  public static StoreCatalogSectionViewModel_Factory create(
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new StoreCatalogSectionViewModel_Factory(getViewingRestrictionDataUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Argument order is scope, use case, then repository, matching the view model constructor.
   * Nothing is validated first.
   */
  public static StoreCatalogSectionViewModel newInstance(CoroutineScope parentScope,
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase,
      AppConfigRepository appConfigRepository) {
    return new StoreCatalogSectionViewModel(parentScope, getViewingRestrictionDataUseCase, appConfigRepository);
  }
}

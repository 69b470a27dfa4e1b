/*
 * Builds ShortcutSectionViewModel instances from a caller-supplied coroutine scope plus three
 * dependencies: a catalog repository, an app config repository and a viewing-restriction data use
 * case. The providers are stored by the constructor or create and are resolved only inside get,
 * which hands the results to newInstance. ShortcutSectionViewModel_Factory_Impl calls get with
 * just the scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut;

import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShortcutSectionViewModel_Factory {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  /**
   * Keeps the providers unresolved; nothing is created until get is called.
   */
  public ShortcutSectionViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
  }

  /**
   * Calls each provider on every invocation, so whether view models share the three dependencies
   * depends on the providers' bindings.
   */
  public ShortcutSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope, catalogRepositoryProvider.get(), appConfigRepositoryProvider.get(), getViewingRestrictionDataUseCaseProvider.get());
  }

  public static ShortcutSectionViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    return new ShortcutSectionViewModel_Factory(catalogRepositoryProvider, appConfigRepositoryProvider, getViewingRestrictionDataUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the constructor in the same order, parentScope
   * first, so it can be used without any provider.
   */
  public static ShortcutSectionViewModel newInstance(CoroutineScope parentScope,
      CatalogRepository catalogRepository, AppConfigRepository appConfigRepository,
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase) {
    return new ShortcutSectionViewModel(parentScope, catalogRepository, appConfigRepository, getViewingRestrictionDataUseCase);
  }
}

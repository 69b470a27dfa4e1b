/*
 * Builds StoreBrowseFilterOptionsFragmentViewModel instances that need a search type from the
 * caller as well as eight injected dependencies. The factory holds one Provider per dependency.
 * get takes the type, pulls a value from every provider and passes everything to newInstance,
 * which calls the view model constructor. The type is never stored, so one factory can build view
 * models for any number of types. It has no argument-free get, so the Factory_Impl adapter reaches
 * it through get(type). create is a static equivalent of the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllAgeRatingsUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllCategoriesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllPricingModelsUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllStatusesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase;

import javax.inject.Provider;

public final class StoreBrowseFilterOptionsFragmentViewModel_Factory {
  /**
   * Each Provider is read only when get runs, so dependencies are resolved per view model rather
   * than when the factory is built. Whether a read returns a new object or a shared one depends on
   * how that dependency is bound, not on this class.
   */
  private final Provider<StoreGetAllCategoriesUseCase> storeGetAllCategoriesUseCaseProvider;

  private final Provider<StoreGetAllStatusesUseCase> storeGetAllStatusesUseCaseProvider;

  private final Provider<StoreGetAllPricingModelsUseCase> storeGetAllPricingModelsUseCaseProvider;

  private final Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider;

  private final Provider<StoreGetAllAgeRatingsUseCase> storeGetAllAgeRatingsUseCaseProvider;

  private final Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider;

  private final Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * No provider is called here, so building the factory creates no use case or repository.
   */
  public StoreBrowseFilterOptionsFragmentViewModel_Factory(
      Provider<StoreGetAllCategoriesUseCase> storeGetAllCategoriesUseCaseProvider,
      Provider<StoreGetAllStatusesUseCase> storeGetAllStatusesUseCaseProvider,
      Provider<StoreGetAllPricingModelsUseCase> storeGetAllPricingModelsUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<StoreGetAllAgeRatingsUseCase> storeGetAllAgeRatingsUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.storeGetAllCategoriesUseCaseProvider = storeGetAllCategoriesUseCaseProvider;
    this.storeGetAllStatusesUseCaseProvider = storeGetAllStatusesUseCaseProvider;
    this.storeGetAllPricingModelsUseCaseProvider = storeGetAllPricingModelsUseCaseProvider;
    this.storeGetAllGenreUseCaseProvider = storeGetAllGenreUseCaseProvider;
    this.storeGetAllAgeRatingsUseCaseProvider = storeGetAllAgeRatingsUseCaseProvider;
    this.storeGetCustomFilterByIdUseCaseProvider = storeGetCustomFilterByIdUseCaseProvider;
    this.storeSaveCustomFilterUseCaseProvider = storeSaveCustomFilterUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Each call reads all eight providers once, in field order, and passes the type on unchanged.
   * For example, get(t) called twice gives two separate view models with the same t. Each of them
   * receives whatever the providers returned on its own call.
   */
  public StoreBrowseFilterOptionsFragmentViewModel get(StoreCatalogSearchType type) {
    return newInstance(type, storeGetAllCategoriesUseCaseProvider.get(), storeGetAllStatusesUseCaseProvider.get(), storeGetAllPricingModelsUseCaseProvider.get(), storeGetAllGenreUseCaseProvider.get(), storeGetAllAgeRatingsUseCaseProvider.get(), storeGetCustomFilterByIdUseCaseProvider.get(), storeSaveCustomFilterUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same as the constructor. The eight providers must be passed in the same order.
   */
  public static StoreBrowseFilterOptionsFragmentViewModel_Factory create(
      Provider<StoreGetAllCategoriesUseCase> storeGetAllCategoriesUseCaseProvider,
      Provider<StoreGetAllStatusesUseCase> storeGetAllStatusesUseCaseProvider,
      Provider<StoreGetAllPricingModelsUseCase> storeGetAllPricingModelsUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<StoreGetAllAgeRatingsUseCase> storeGetAllAgeRatingsUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new StoreBrowseFilterOptionsFragmentViewModel_Factory(storeGetAllCategoriesUseCaseProvider, storeGetAllStatusesUseCaseProvider, storeGetAllPricingModelsUseCaseProvider, storeGetAllGenreUseCaseProvider, storeGetAllAgeRatingsUseCaseProvider, storeGetCustomFilterByIdUseCaseProvider, storeSaveCustomFilterUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without providers.
   * No null checks are made: every argument, including a null type, goes straight to the view
   * model constructor.
   */
  public static StoreBrowseFilterOptionsFragmentViewModel newInstance(
      StoreCatalogSearchType type,
      StoreGetAllCategoriesUseCase storeGetAllCategoriesUseCase,
      StoreGetAllStatusesUseCase storeGetAllStatusesUseCase,
      StoreGetAllPricingModelsUseCase storeGetAllPricingModelsUseCase,
      StoreGetAllGenreUseCase storeGetAllGenreUseCase,
      StoreGetAllAgeRatingsUseCase storeGetAllAgeRatingsUseCase,
      StoreGetCustomFilterByIdUseCase storeGetCustomFilterByIdUseCase,
      StoreSaveCustomFilterUseCase storeSaveCustomFilterUseCase,
      AppConfigRepository appConfigRepository) {
    return new StoreBrowseFilterOptionsFragmentViewModel(type, storeGetAllCategoriesUseCase, storeGetAllStatusesUseCase, storeGetAllPricingModelsUseCase, storeGetAllGenreUseCase, storeGetAllAgeRatingsUseCase, storeGetCustomFilterByIdUseCase, storeSaveCustomFilterUseCase, appConfigRepository);
  }
}

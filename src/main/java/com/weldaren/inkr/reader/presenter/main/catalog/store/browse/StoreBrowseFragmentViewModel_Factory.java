/*
 * Builds StoreBrowseFragmentViewModel instances by combining three per-call values (search type,
 * deep link, explicit-content flag) with the Application and four use cases taken from injected
 * providers. The static create method wraps the five providers into a factory. get then pulls one
 * value from each provider and hands everything to the static newInstance, which calls the view
 * model constructor. newInstance can also be called directly with ready-made objects, which skips
 * the providers entirely.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import android.app.Application;

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase;

import javax.inject.Provider;

public final class StoreBrowseFragmentViewModel_Factory {
  /**
   * The providers are only asked for values inside get, so building the factory resolves nothing.
   * Each get call asks every provider once.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider;

  private final Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider;

  private final Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider;

  private final Provider<GetGenreUseCase> getGenreUseCaseProvider;

  public StoreBrowseFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<GetGenreUseCase> getGenreUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.storeGetCustomFilterByIdUseCaseProvider = storeGetCustomFilterByIdUseCaseProvider;
    this.storeGetAllGenreUseCaseProvider = storeGetAllGenreUseCaseProvider;
    this.storeSaveCustomFilterUseCaseProvider = storeSaveCustomFilterUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
  }

  /**
   * The caller's arguments are slotted between the Application and the use cases to match the
   * constructor order: application, type, deep link, flag, then the four use cases. Whether two
   * calls receive the same use case object depends on how that provider is bound.
   */
  public StoreBrowseFragmentViewModel get(StoreCatalogSearchType type,
      TitleListingDeepLink titleListingDeepLink, boolean shouldFilterExplicit) {
    return newInstance(applicationProvider.get(), type, titleListingDeepLink, shouldFilterExplicit, storeGetCustomFilterByIdUseCaseProvider.get(), storeGetAllGenreUseCaseProvider.get(), storeSaveCustomFilterUseCaseProvider.get(), getGenreUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, so wiring code can build the factory from a static call with
   * the five providers in the same order.
   */
  public static StoreBrowseFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<StoreGetAllGenreUseCase> storeGetAllGenreUseCaseProvider,
      Provider<StoreSaveCustomFilterUseCase> storeSaveCustomFilterUseCaseProvider,
      Provider<GetGenreUseCase> getGenreUseCaseProvider) {
    return new StoreBrowseFragmentViewModel_Factory(applicationProvider, storeGetCustomFilterByIdUseCaseProvider, storeGetAllGenreUseCaseProvider, storeSaveCustomFilterUseCaseProvider, getGenreUseCaseProvider);
  }

  /**
   * Arguments pass straight through in the constructor's order. A change to the view model
   * constructor therefore means changing this list and the call in get together.
   */
  public static StoreBrowseFragmentViewModel newInstance(Application application,
      StoreCatalogSearchType type, TitleListingDeepLink titleListingDeepLink,
      boolean shouldFilterExplicit,
      StoreGetCustomFilterByIdUseCase storeGetCustomFilterByIdUseCase,
      StoreGetAllGenreUseCase storeGetAllGenreUseCase,
      StoreSaveCustomFilterUseCase storeSaveCustomFilterUseCase, GetGenreUseCase getGenreUseCase) {
    return new StoreBrowseFragmentViewModel(application, type, titleListingDeepLink, shouldFilterExplicit, storeGetCustomFilterByIdUseCase, storeGetAllGenreUseCase, storeSaveCustomFilterUseCase, getGenreUseCase);
  }
}

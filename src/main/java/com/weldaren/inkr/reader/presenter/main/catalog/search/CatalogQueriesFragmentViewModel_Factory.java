/*
 * Assembles CatalogQueriesFragmentViewModel from twelve dependencies. These are a
 * SearchQueriesRepository, AddSearchQueryUseCase, the style origin, status and payment method use
 * cases, five custom filter use cases, an AppConfigRepository and an ICDClient. The constructor
 * only stores providers. get() resolves each one once per call and forwards the values through
 * newInstance, which callers that already hold the objects can also use. The same twelve-slot
 * order appears in the constructor, create, get and newInstance, and it must match the view
 * model's constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.ClearCustomFiltersUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllCustomFiltersUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveNotPermanentCustomFiltersUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogQueriesFragmentViewModel_Factory implements Factory<CatalogQueriesFragmentViewModel> {
  // First of the twelve provider slots; only the argument order in get() and newInstance decides
  // which value reaches which view model parameter.
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  private final Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider;

  private final Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider;

  private final Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider;

  // The five custom filter providers follow in this order: store, remove non-permanent, remove by
  // id, clear, get all. Each argument list in this class keeps that order.
  private final Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider;

  private final Provider<RemoveNotPermanentCustomFiltersUseCase> removeNotPermanentCustomFiltersUseCaseProvider;

  private final Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider;

  private final Provider<ClearCustomFiltersUseCase> clearCustomFiltersUseCaseProvider;

  private final Provider<GetAllCustomFiltersUseCase> getAllCustomFiltersUseCaseProvider;

  // The last two slots hold non-use-case dependencies, configuration and the ICDClient; they come
  // after all the filter use cases in each list.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependency; a null provider fails only when get() calls it.
  public CatalogQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider,
      Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<RemoveNotPermanentCustomFiltersUseCase> removeNotPermanentCustomFiltersUseCaseProvider,
      Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider,
      Provider<ClearCustomFiltersUseCase> clearCustomFiltersUseCaseProvider,
      Provider<GetAllCustomFiltersUseCase> getAllCustomFiltersUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
    this.getAllStyleOriginUseCaseProvider = getAllStyleOriginUseCaseProvider;
    this.getAllStatusesUseCaseProvider = getAllStatusesUseCaseProvider;
    this.getAllPaymentMethodUseCaseProvider = getAllPaymentMethodUseCaseProvider;
    this.storeCustomFilterUseCaseProvider = storeCustomFilterUseCaseProvider;
    this.removeNotPermanentCustomFiltersUseCaseProvider = removeNotPermanentCustomFiltersUseCaseProvider;
    this.removeCustomFilterByIdUseCaseProvider = removeCustomFilterByIdUseCaseProvider;
    this.clearCustomFiltersUseCaseProvider = clearCustomFiltersUseCaseProvider;
    this.getAllCustomFiltersUseCaseProvider = getAllCustomFiltersUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  // Returns a new CatalogQueriesFragmentViewModel on each call; the twelve provider lookups run
  // left to right in slot order.
  @Override
  public CatalogQueriesFragmentViewModel get() {
    // All twelve parameter types of newInstance are distinct, so moving a provider's value into
    // another slot fails to compile rather than passing the wrong object.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get(), getAllStyleOriginUseCaseProvider.get(), getAllStatusesUseCaseProvider.get(), getAllPaymentMethodUseCaseProvider.get(), storeCustomFilterUseCaseProvider.get(), removeNotPermanentCustomFiltersUseCaseProvider.get(), removeCustomFilterByIdUseCaseProvider.get(), clearCustomFiltersUseCaseProvider.get(), getAllCustomFiltersUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  // Static counterpart of the constructor; like it, it reads none of the twelve providers.
  public static CatalogQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider,
      Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<RemoveNotPermanentCustomFiltersUseCase> removeNotPermanentCustomFiltersUseCaseProvider,
      Provider<RemoveCustomFilterByIdUseCase> removeCustomFilterByIdUseCaseProvider,
      Provider<ClearCustomFiltersUseCase> clearCustomFiltersUseCaseProvider,
      Provider<GetAllCustomFiltersUseCase> getAllCustomFiltersUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    return new CatalogQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider, getAllStyleOriginUseCaseProvider, getAllStatusesUseCaseProvider, getAllPaymentMethodUseCaseProvider, storeCustomFilterUseCaseProvider, removeNotPermanentCustomFiltersUseCaseProvider, removeCustomFilterByIdUseCaseProvider, clearCustomFiltersUseCaseProvider, getAllCustomFiltersUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  // Direct construction path that get() uses; it also accepts objects the caller has already
  // built, with no providers involved.
  public static CatalogQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase,
      GetAllStyleOriginUseCase getAllStyleOriginUseCase,
      GetAllStatusesUseCase getAllStatusesUseCase,
      GetAllPaymentMethodUseCase getAllPaymentMethodUseCase,
      StoreCustomFilterUseCase storeCustomFilterUseCase,
      RemoveNotPermanentCustomFiltersUseCase removeNotPermanentCustomFiltersUseCase,
      RemoveCustomFilterByIdUseCase removeCustomFilterByIdUseCase,
      ClearCustomFiltersUseCase clearCustomFiltersUseCase,
      GetAllCustomFiltersUseCase getAllCustomFiltersUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    // Forwards the arguments in the same order. A change to the view model's constructor has to be
    // mirrored here, and through this signature in get().
    return new CatalogQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase, getAllStyleOriginUseCase, getAllStatusesUseCase, getAllPaymentMethodUseCase, storeCustomFilterUseCase, removeNotPermanentCustomFiltersUseCase, removeCustomFilterByIdUseCase, clearCustomFiltersUseCase, getAllCustomFiltersUseCase, appConfigRepository, icdClient);
  }
}

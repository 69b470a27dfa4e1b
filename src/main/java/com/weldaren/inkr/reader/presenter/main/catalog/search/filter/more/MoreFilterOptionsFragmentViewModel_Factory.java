/*
 * Builds MoreFilterOptionsFragmentViewModel instances from seven injected dependency providers
 * plus a SavedStateHandle that the caller supplies on each request. A factory is set up once with
 * create() or the constructor, which only stores the providers. Each later get(handle) call pulls
 * one value from every provider and passes it to newInstance(), which calls the view model
 * constructor. This class does not implement a Dagger Factory, because get() needs the handle as
 * an argument. MoreFilterOptionsFragmentViewModel_Factory_Impl is the caller that supplies that
 * handle.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase;

import javax.inject.Provider;

public final class MoreFilterOptionsFragmentViewModel_Factory {
  /**
   * The seven provider fields are read only in get(), never at construction, so no dependency is
   * resolved until a view model is requested.
   */
  private final Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider;

  private final Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider;

  private final Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider;

  private final Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider;

  private final Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider;

  private final Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the providers unchanged and does no null checks, so a null provider only fails later,
   * when get() calls it.
   */
  public MoreFilterOptionsFragmentViewModel_Factory(
      Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider,
      Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider,
      Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.getAllStyleOriginUseCaseProvider = getAllStyleOriginUseCaseProvider;
    this.getAllStatusesUseCaseProvider = getAllStatusesUseCaseProvider;
    this.getAllPaymentMethodUseCaseProvider = getAllPaymentMethodUseCaseProvider;
    this.makeCustomFilterPermanentUseCaseProvider = makeCustomFilterPermanentUseCaseProvider;
    this.storeCustomFilterUseCaseProvider = storeCustomFilterUseCaseProvider;
    this.getCustomFilterByIdUseCaseProvider = getCustomFilterByIdUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Each call resolves every provider again and builds a new view model, so two calls return two
   * distinct view models; whether they share dependency objects depends on how each provider is
   * bound. The handle is forwarded as given, without checks.
   */
  public MoreFilterOptionsFragmentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getAllStyleOriginUseCaseProvider.get(), getAllStatusesUseCaseProvider.get(), getAllPaymentMethodUseCaseProvider.get(), makeCustomFilterPermanentUseCaseProvider.get(), storeCustomFilterUseCaseProvider.get(), getCustomFilterByIdUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor, so callers can build the factory
   * without using new.
   */
  public static MoreFilterOptionsFragmentViewModel_Factory create(
      Provider<GetAllStyleOriginUseCase> getAllStyleOriginUseCaseProvider,
      Provider<GetAllStatusesUseCase> getAllStatusesUseCaseProvider,
      Provider<GetAllPaymentMethodUseCase> getAllPaymentMethodUseCaseProvider,
      Provider<MakeCustomFilterPermanentUseCase> makeCustomFilterPermanentUseCaseProvider,
      Provider<StoreCustomFilterUseCase> storeCustomFilterUseCaseProvider,
      Provider<GetCustomFilterByIdUseCase> getCustomFilterByIdUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new MoreFilterOptionsFragmentViewModel_Factory(getAllStyleOriginUseCaseProvider, getAllStatusesUseCaseProvider, getAllPaymentMethodUseCaseProvider, makeCustomFilterPermanentUseCaseProvider, storeCustomFilterUseCaseProvider, getCustomFilterByIdUseCaseProvider, icdClientProvider);
  }

  /**
   * The parameter order must match the MoreFilterOptionsFragmentViewModel constructor exactly,
   * because the arguments are passed through positionally.
   */
  public static MoreFilterOptionsFragmentViewModel newInstance(
      SavedStateHandle savedStateHandle, GetAllStyleOriginUseCase getAllStyleOriginUseCase,
      GetAllStatusesUseCase getAllStatusesUseCase,
      GetAllPaymentMethodUseCase getAllPaymentMethodUseCase,
      MakeCustomFilterPermanentUseCase makeCustomFilterPermanentUseCase,
      StoreCustomFilterUseCase storeCustomFilterUseCase,
      GetCustomFilterByIdUseCase getCustomFilterByIdUseCase, ICDClient icdClient) {
    return new MoreFilterOptionsFragmentViewModel(savedStateHandle, getAllStyleOriginUseCase, getAllStatusesUseCase, getAllPaymentMethodUseCase, makeCustomFilterPermanentUseCase, storeCustomFilterUseCase, getCustomFilterByIdUseCase, icdClient);
  }
}

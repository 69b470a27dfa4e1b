/*
 * Builds OrderDetailViewModel instances for Dagger. The constructor or create() stores one
 * Provider per constructor dependency, and get() then pulls one value from each and passes them to
 * newInstance(), which calls the view-model constructor directly. No dependency is resolved when
 * the factory is built. Whether two get() calls share a dependency instance is up to each
 * provider, but every call returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.order_detail;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * All eight provider fields are final and set once in the constructor. None is read until get(),
   * so a provider that fails only does so when a view model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    // There are no null checks here, so a null provider surfaces as a NullPointerException on the
    // first get() rather than at construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.refreshChapterListUseCaseProvider = refreshChapterListUseCaseProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Providers are queried left to right in the same order as the newInstance parameters. Since
    // every parameter type is distinct, a misordered argument fails to compile instead of passing
    // the wrong dependency.
    return newInstance(savedStateHandleProvider.get(), paymentServiceManagerProvider.get(), calculateIESavingUseCaseProvider.get(), getUserUseCaseProvider.get(), refreshChapterListUseCaseProvider.get(), storeTransactionManagerProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * This static entry point does the same as the constructor. Each call allocates a new factory,
   * unlike the KeyModule factory, which hands out one shared instance.
   */
  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider, paymentServiceManagerProvider, calculateIESavingUseCaseProvider, getUserUseCaseProvider, refreshChapterListUseCaseProvider, storeTransactionManagerProvider, calculateChapterLockedStatusUseCaseProvider, icdClientProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without any
   * Provider. get() also goes through here, so construction stays in one place.
   */
  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentServiceManager paymentServiceManager,
      CalculateIESavingUseCase calculateIESavingUseCase, GetUserUseCase getUserUseCase,
      RefreshChapterListUseCase refreshChapterListUseCase,
      StoreTransactionManager storeTransactionManager,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      ICDClient icdClient) {
    return new OrderDetailViewModel(savedStateHandle, paymentServiceManager, calculateIESavingUseCase, getUserUseCase, refreshChapterListUseCase, storeTransactionManager, calculateChapterLockedStatusUseCase, icdClient);
  }
}

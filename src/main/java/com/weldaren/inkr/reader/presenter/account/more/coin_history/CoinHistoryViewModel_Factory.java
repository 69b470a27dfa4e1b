/*
 * Dagger factory that builds a CoinHistoryViewModel from a PaymentServiceManager provider and a
 * GetPurchasedChaptersUseCase provider. Each get call pulls a value from both providers and passes
 * them to newInstance, so whether the manager or use case is shared across view models depends on
 * the providers' scopes.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetPurchasedChaptersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinHistoryViewModel_Factory implements Factory<CoinHistoryViewModel> {
  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<GetPurchasedChaptersUseCase> getPurchasedChaptersUseCaseProvider;

  public CoinHistoryViewModel_Factory(
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetPurchasedChaptersUseCase> getPurchasedChaptersUseCaseProvider) {
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.getPurchasedChaptersUseCaseProvider = getPurchasedChaptersUseCaseProvider;
  }

  @Override
  public CoinHistoryViewModel get() {
    // Dependencies are resolved when get runs, not when the factory is constructed, so the factory
    // can exist before its providers can deliver.
    return newInstance(paymentServiceManagerProvider.get(), getPurchasedChaptersUseCaseProvider.get());
  }

  public static CoinHistoryViewModel_Factory create(
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetPurchasedChaptersUseCase> getPurchasedChaptersUseCaseProvider) {
    return new CoinHistoryViewModel_Factory(paymentServiceManagerProvider, getPurchasedChaptersUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved values, skipping the providers; get
   * delegates here with freshly fetched ones.
   */
  public static CoinHistoryViewModel newInstance(PaymentServiceManager paymentServiceManager,
      GetPurchasedChaptersUseCase getPurchasedChaptersUseCase) {
    return new CoinHistoryViewModel(paymentServiceManager, getPurchasedChaptersUseCase);
  }
}

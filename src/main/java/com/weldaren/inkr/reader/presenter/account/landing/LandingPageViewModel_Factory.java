/*
 * Supplies LandingPageViewModel instances from five providers fixed at construction: the
 * application, the store transaction manager, the payment service manager, the user use case and
 * the app config repository. get resolves all five providers on each call and passes the results,
 * in constructor order, to newInstance, which is the one place the constructor runs. create is a
 * static alias for the constructor.
 */
package com.weldaren.inkr.reader.presenter.account.landing;

import android.app.Application;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the surrounding graph use this object wherever a
 * provider of LandingPageViewModel is expected.
 */
public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The providers are only stored here. None is resolved until get runs, so building the factory
   * creates no dependencies.
   */
  public LandingPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Every call resolves all five providers anew, left to right, and constructs a new view model;
   * nothing is cached. If one provider throws, the providers after it are not resolved.
   */
  @Override
  public LandingPageViewModel get() {
    return newInstance(applicationProvider.get(), storeTransactionManagerProvider.get(), paymentServiceManagerProvider.get(), getUserUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and it returns a new factory on each call.
   */
  public static LandingPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LandingPageViewModel_Factory(applicationProvider, storeTransactionManagerProvider, paymentServiceManagerProvider, getUserUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * The argument order must match the LandingPageViewModel constructor. Reordering that
   * constructor means updating this call and the one in get together.
   */
  public static LandingPageViewModel newInstance(Application application,
      StoreTransactionManager storeTransactionManager,
      PaymentServiceManager paymentServiceManager, GetUserUseCase getUserUseCase,
      AppConfigRepository appConfigRepository) {
    return new LandingPageViewModel(application, storeTransactionManager, paymentServiceManager, getUserUseCase, appConfigRepository);
  }
}

/*
 * Builds CoinShopViewModel instances for Dagger from seven providers, one for each constructor
 * argument. The factory keeps the providers from construction on, and each get() call reads every
 * provider and passes the values in constructor order to newInstance. create() is the static way
 * to obtain the factory. newInstance() is the plain constructor call, which can be used without
 * any providers.
 */
package com.weldaren.inkr.reader.presenter.account.shop;

import android.app.Application;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserAudienceOIDUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinShopViewModel_Factory implements Factory<CoinShopViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the GetInkConfigUseCase that becomes the sixth constructor argument.
   */
  private final Provider<GetInkConfigUseCase> getInkPackageUseCaseProvider;

  private final Provider<GetUserAudienceOIDUseCase> getUserAudienceOIDUseCaseProvider;

  /**
   * Only stores the providers. None is queried until get(), so dependencies are resolved each time
   * a ViewModel is built, not when the factory is made.
   */
  public CoinShopViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkPackageUseCaseProvider,
      Provider<GetUserAudienceOIDUseCase> getUserAudienceOIDUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getInkPackageUseCaseProvider = getInkPackageUseCaseProvider;
    this.getUserAudienceOIDUseCaseProvider = getUserAudienceOIDUseCaseProvider;
  }

  @Override
  public CoinShopViewModel get() {
    // Each provider is read once per call, in the same order as the constructor parameters. Every
    // argument type differs, so a misordered call would not compile.
    return newInstance(applicationProvider.get(), appConfigRepositoryProvider.get(), paymentServiceManagerProvider.get(), storeTransactionManagerProvider.get(), userRepositoryProvider.get(), getInkPackageUseCaseProvider.get(), getUserAudienceOIDUseCaseProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It returns a new factory on every call, not a
   * shared one.
   */
  public static CoinShopViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkPackageUseCaseProvider,
      Provider<GetUserAudienceOIDUseCase> getUserAudienceOIDUseCaseProvider) {
    return new CoinShopViewModel_Factory(applicationProvider, appConfigRepositoryProvider, paymentServiceManagerProvider, storeTransactionManagerProvider, userRepositoryProvider, getInkPackageUseCaseProvider, getUserAudienceOIDUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies that are already resolved, skipping the
   * providers. get() delegates here.
   */
  public static CoinShopViewModel newInstance(Application application,
      AppConfigRepository appConfigRepository, PaymentServiceManager paymentServiceManager,
      StoreTransactionManager storeTransactionManager, UserRepository userRepository,
      GetInkConfigUseCase getInkPackageUseCase, GetUserAudienceOIDUseCase getUserAudienceOIDUseCase) {
    return new CoinShopViewModel(application, appConfigRepository, paymentServiceManager, storeTransactionManager, userRepository, getInkPackageUseCase, getUserAudienceOIDUseCase);
  }
}

/*
 * Builds InkHistoryViewModel objects from three providers: the application, the payment service
 * manager and the user repository. create() wraps the providers in a factory. get() asks each
 * provider for a value on every call and passes the values to newInstance(), which calls the
 * constructor. The static newInstance() can also be called directly with values already in hand.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

import android.app.Application;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InkHistoryViewModel_Factory implements Factory<InkHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InkHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InkHistoryViewModel get() {
    // The providers are read in constructor-argument order on every call. A provider that returns
    // new objects therefore gives each view model its own instances.
    return newInstance(applicationProvider.get(), paymentServiceManagerProvider.get(), userRepositoryProvider.get());
  }

  public static InkHistoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InkHistoryViewModel_Factory(applicationProvider, paymentServiceManagerProvider, userRepositoryProvider);
  }

  public static InkHistoryViewModel newInstance(Application application,
      PaymentServiceManager paymentServiceManager, UserRepository userRepository) {
    return new InkHistoryViewModel(application, paymentServiceManager, userRepository);
  }
}

/*
 * Supplies AccountMoreViewModel instances from twelve providers. They cover the application, the
 * admin check, subscription state and its timer config, user lookup and the user repository,
 * payments and store transactions, the ink and FWA configs, shareable URL generation, and app
 * config. The constructor only stores the providers. get resolves all twelve on each call and
 * passes the values to newInstance, which is the one place the view model constructor runs. Field,
 * parameter and argument order stay aligned across these methods, so each dependency reaches its
 * intended constructor slot.
 */
package com.weldaren.inkr.reader.presenter.account.more;

import android.app.Application;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository;
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the twelve final provider fields, which are set once in the constructor and
 * never reassigned.
 */
public final class AccountMoreViewModel_Factory implements Factory<AccountMoreViewModel> {
  /**
   * Providers are held instead of values, so each dependency is obtained only when a view model is
   * actually built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  /**
   * Paired with getSubscriptionStateUseCaseProvider; both are handed to the view model separately,
   * not combined here.
   */
  private final Provider<SubscriptionStateTimerConfigRepository> subscriptionStateTimerConfigRepositoryProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The parameter order here is also the order in which get passes values to newInstance and
   * newInstance passes them to the view model constructor. A change in one of these places has to
   * be carried through all of them.
   */
  public AccountMoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<SubscriptionStateTimerConfigRepository> subscriptionStateTimerConfigRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // The assignments follow parameter order one to one. Any provider left unassigned would stay
    // null and make get fail.
    this.applicationProvider = applicationProvider;
    this.checkIsUserAdminRemoteUseCaseProvider = checkIsUserAdminRemoteUseCaseProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.subscriptionStateTimerConfigRepositoryProvider = subscriptionStateTimerConfigRepositoryProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shareableURLGenerationServiceProvider = shareableURLGenerationServiceProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Resolves the twelve providers left to right in field order on every call and builds a new view
   * model; nothing is cached, so two calls give two distinct view models. If one provider throws,
   * the providers listed after it are never resolved, and no view model is created.
   */
  @Override
  public AccountMoreViewModel get() {
    return newInstance(applicationProvider.get(), checkIsUserAdminRemoteUseCaseProvider.get(), getSubscriptionStateUseCaseProvider.get(), getUserUseCaseProvider.get(), paymentServiceManagerProvider.get(), subscriptionStateTimerConfigRepositoryProvider.get(), getInkConfigUseCaseProvider.get(), userRepositoryProvider.get(), shareableURLGenerationServiceProvider.get(), getFWAConfigUseCaseProvider.get(), storeTransactionManagerProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on each call, not a shared
   * one.
   */
  public static AccountMoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CheckIsUserAdminRemoteUseCase> checkIsUserAdminRemoteUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<SubscriptionStateTimerConfigRepository> subscriptionStateTimerConfigRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AccountMoreViewModel_Factory(applicationProvider, checkIsUserAdminRemoteUseCaseProvider, getSubscriptionStateUseCaseProvider, getUserUseCaseProvider, paymentServiceManagerProvider, subscriptionStateTimerConfigRepositoryProvider, getInkConfigUseCaseProvider, userRepositoryProvider, shareableURLGenerationServiceProvider, getFWAConfigUseCaseProvider, storeTransactionManagerProvider, appConfigRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all twelve dependencies build the view model without
   * providers. The argument order follows the AccountMoreViewModel constructor, starting with the
   * application.
   */
  public static AccountMoreViewModel newInstance(Application application,
      CheckIsUserAdminRemoteUseCase checkIsUserAdminRemoteUseCase,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase, GetUserUseCase getUserUseCase,
      PaymentServiceManager paymentServiceManager,
      SubscriptionStateTimerConfigRepository subscriptionStateTimerConfigRepository,
      GetInkConfigUseCase getInkConfigUseCase, UserRepository userRepository,
      ShareableURLGenerationService shareableURLGenerationService,
      GetFWAConfigUseCase getFWAConfigUseCase, StoreTransactionManager storeTransactionManager,
      AppConfigRepository appConfigRepository) {
    return new AccountMoreViewModel(application, checkIsUserAdminRemoteUseCase, getSubscriptionStateUseCase, getUserUseCase, paymentServiceManager, subscriptionStateTimerConfigRepository, getInkConfigUseCase, userRepository, shareableURLGenerationService, getFWAConfigUseCase, storeTransactionManager, appConfigRepository);
  }
}

/*
 * Builds AccountViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. The injector makes
 * the factory through create and then calls get. get asks each of the twenty providers for a value
 * and forwards the results to newInstance, which calls the AccountViewModel constructor. Because
 * the factory holds providers rather than values, it can be built before any repository or use
 * case exists. newInstance can also be called directly with ready-made dependencies, which skips
 * the providers entirely.
 */
package com.weldaren.inkr.reader.presenter.account;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.ResetPasswordUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.UpdateAvatarUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.UpdateDisplayNameUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Each field holds a Provider, not a dependency, so nothing is resolved until get runs. Whether
   * two get calls share one instance depends on how that dependency is bound, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<ChaptersRepository> chaptersRepositoryProvider;

  private final Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<UpdateDisplayNameUseCase> updateDisplayNameUseCaseProvider;

  private final Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

  private final Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider;

  private final Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider;

  /**
   * The providers are final and set once in the constructor, so a factory instance resolves from
   * the same twenty sources for its whole life.
   */
  private final Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * This is the last constructor dependency. It must stay last here and in every parameter list,
   * because the view model constructor receives its arguments by position.
   */
  private final Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider;

  /**
   * Stores the providers without calling them. There is no null check, so a null provider fails
   * only later, as a NullPointerException when get calls it.
   */
  public AccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UpdateDisplayNameUseCase> updateDisplayNameUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider,
      Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider,
      Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider) {
    // The order of these assignments does not affect behaviour. What matters is that each
    // parameter goes to its same-named field, since get reads each field once.
    this.userRepositoryProvider = userRepositoryProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.chaptersRepositoryProvider = chaptersRepositoryProvider;
    this.checkExistUserForEmailUseCaseProvider = checkExistUserForEmailUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.updateDisplayNameUseCaseProvider = updateDisplayNameUseCaseProvider;
    this.updateAvatarUseCaseProvider = updateAvatarUseCaseProvider;
    this.signUpWithEmailUseCaseProvider = signUpWithEmailUseCaseProvider;
    this.resendVerificationEmailUseCaseProvider = resendVerificationEmailUseCaseProvider;
    this.handleAccountSignInSuccessUseCaseProvider = handleAccountSignInSuccessUseCaseProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    // Once this last assignment runs, every field is set, so get can be called as soon as the
    // constructor returns; there is no separate initialization step.
    this.calculateSubscriptionExtraTypeUseCaseProvider = calculateSubscriptionExtraTypeUseCaseProvider;
  }

  /**
   * Resolves a full set of dependencies on every call and builds a new AccountViewModel each time;
   * the factory itself caches nothing.
   */
  @Override
  public AccountViewModel get() {
    // Providers are queried left to right in constructor order. If one throws, the ones before it
    // have already been resolved and no view model is created. For example, a failure in
    // deviceRepositoryProvider happens after sixteen earlier providers have returned.
    return newInstance(userRepositoryProvider.get(), signInUseCaseProvider.get(), getUserUseCaseProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), signOutUseCaseProvider.get(), chaptersRepositoryProvider.get(), checkExistUserForEmailUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), updateDisplayNameUseCaseProvider.get(), updateAvatarUseCaseProvider.get(), signUpWithEmailUseCaseProvider.get(), resendVerificationEmailUseCaseProvider.get(), handleAccountSignInSuccessUseCaseProvider.get(), getSubscriptionStateUseCaseProvider.get(), storeTransactionManagerProvider.get(), getInkConfigUseCaseProvider.get(), deviceRepositoryProvider.get(), paymentServiceManagerProvider.get(), appConfigRepositoryProvider.get(), calculateSubscriptionExtraTypeUseCaseProvider.get());
  }

  /**
   * The injector calls this static entry point instead of the constructor. It only wraps the same
   * twenty providers in a new factory, with no caching or validation.
   */
  public static AccountViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UpdateDisplayNameUseCase> updateDisplayNameUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<SignUpWithEmailUseCase> signUpWithEmailUseCaseProvider,
      Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider,
      Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider) {
    // Arguments pass straight through in constructor order. Every parameter has a distinct
    // Provider type, so a misordered argument list fails to compile rather than swapping
    // dependencies.
    return new AccountViewModel_Factory(userRepositoryProvider, signInUseCaseProvider, getUserUseCaseProvider, checkIsInkrExtraUserUseCaseProvider, signOutUseCaseProvider, chaptersRepositoryProvider, checkExistUserForEmailUseCaseProvider, resetPasswordUseCaseProvider, updateDisplayNameUseCaseProvider, updateAvatarUseCaseProvider, signUpWithEmailUseCaseProvider, resendVerificationEmailUseCaseProvider, handleAccountSignInSuccessUseCaseProvider, getSubscriptionStateUseCaseProvider, storeTransactionManagerProvider, getInkConfigUseCaseProvider, deviceRepositoryProvider, paymentServiceManagerProvider, appConfigRepositoryProvider, calculateSubscriptionExtraTypeUseCaseProvider);
  }

  /**
   * Creates the view model from dependencies that are already resolved, with no provider lookups.
   * get delegates here, and it can also be called directly with any instances.
   */
  public static AccountViewModel newInstance(UserRepository userRepository,
      SignInUseCase signInUseCase, GetUserUseCase getUserUseCase,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase, SignOutUseCase signOutUseCase,
      ChaptersRepository chaptersRepository,
      CheckExistUserForEmailUseCase checkExistUserForEmailUseCase,
      ResetPasswordUseCase resetPasswordUseCase, UpdateDisplayNameUseCase updateDisplayNameUseCase,
      UpdateAvatarUseCase updateAvatarUseCase, SignUpWithEmailUseCase signUpWithEmailUseCase,
      ResendVerificationEmailUseCase resendVerificationEmailUseCase,
      HandleAccountSignInSuccessUseCase handleAccountSignInSuccessUseCase,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase,
      StoreTransactionManager storeTransactionManager, GetInkConfigUseCase getInkConfigUseCase,
      DeviceRepository deviceRepository, PaymentServiceManager paymentServiceManager,
      AppConfigRepository appConfigRepository,
      CalculateSubscriptionExtraTypeUseCase calculateSubscriptionExtraTypeUseCase) {
    // The twenty arguments map by position onto the AccountViewModel constructor. Adding, removing
    // or reordering that constructor's parameters means changing this call, and also get, create,
    // the constructor and the fields, which all follow the same order.
    return new AccountViewModel(userRepository, signInUseCase, getUserUseCase, checkIsInkrExtraUserUseCase, signOutUseCase, chaptersRepository, checkExistUserForEmailUseCase, resetPasswordUseCase, updateDisplayNameUseCase, updateAvatarUseCase, signUpWithEmailUseCase, resendVerificationEmailUseCase, handleAccountSignInSuccessUseCase, getSubscriptionStateUseCase, storeTransactionManager, getInkConfigUseCase, deviceRepository, paymentServiceManager, appConfigRepository, calculateSubscriptionExtraTypeUseCase);
  }
}

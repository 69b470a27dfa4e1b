/*
 * Builds AddAccountViewModel instances from seven providers: a SavedStateHandle, three account use
 * cases, referral and user repositories, and an ICDClient. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and passes them in a fixed order to newInstance, which calls the view-model constructor.
 * create() is a static route to the same constructor, and newInstance can be called directly when
 * the dependencies are already at hand.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountViewModel_Factory implements Factory<AddAccountViewModel> {
  /**
   * Kept as providers rather than values, so each dependency is resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public AddAccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.handleAccountSignInSuccessUseCaseProvider = handleAccountSignInSuccessUseCaseProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.checkExistUserForEmailUseCaseProvider = checkExistUserForEmailUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // The argument order must match newInstance and the AddAccountViewModel constructor parameter
    // by parameter. All seven types differ, so a wrong order fails to compile instead of swapping
    // values. Each call builds a new view model.
    return newInstance(savedStateHandleProvider.get(), signInUseCaseProvider.get(), handleAccountSignInSuccessUseCaseProvider.get(), referralRepositoryProvider.get(), checkExistUserForEmailUseCaseProvider.get(), userRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Has the same effect as the constructor; no provider is resolved here.
   */
  public static AddAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<HandleAccountSignInSuccessUseCase> handleAccountSignInSuccessUseCaseProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<CheckExistUserForEmailUseCase> checkExistUserForEmailUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    return new AddAccountViewModel_Factory(savedStateHandleProvider, signInUseCaseProvider, handleAccountSignInSuccessUseCaseProvider, referralRepositoryProvider, checkExistUserForEmailUseCaseProvider, userRepositoryProvider, icdClientProvider);
  }

  /**
   * Resolves nothing itself and only forwards the seven values it is given, so a caller that
   * already holds the instances can skip the providers.
   */
  public static AddAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      SignInUseCase signInUseCase,
      HandleAccountSignInSuccessUseCase handleAccountSignInSuccessUseCase,
      ReferralRepository referralRepository,
      CheckExistUserForEmailUseCase checkExistUserForEmailUseCase, UserRepository userRepository,
      ICDClient icdClient) {
    return new AddAccountViewModel(savedStateHandle, signInUseCase, handleAccountSignInSuccessUseCase, referralRepository, checkExistUserForEmailUseCase, userRepository, icdClient);
  }
}

/*
 * Builds the share-your-code section view model through assisted construction. The caller passes a
 * CoroutineScope at call time, while the user repository and the ink config use case come from
 * providers kept since construction. get resolves both providers and hands everything to
 * newInstance, which is the one place the constructor runs.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.share_code;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EarnInkShareYourCodeSectionViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  public EarnInkShareYourCodeSectionViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
  }

  /**
   * Both providers are queried again on every call, and each call constructs a new view model
   * bound to the given parentScope.
   */
  public EarnInkShareYourCodeSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope, userRepositoryProvider.get(), getInkConfigUseCaseProvider.get());
  }

  public static EarnInkShareYourCodeSectionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider) {
    return new EarnInkShareYourCodeSectionViewModel_Factory(userRepositoryProvider, getInkConfigUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can skip the providers. The argument
   * order follows the constructor, with parentScope first.
   */
  public static EarnInkShareYourCodeSectionViewModel newInstance(CoroutineScope parentScope,
      UserRepository userRepository, GetInkConfigUseCase getInkConfigUseCase) {
    return new EarnInkShareYourCodeSectionViewModel(parentScope, userRepository, getInkConfigUseCase);
  }
}

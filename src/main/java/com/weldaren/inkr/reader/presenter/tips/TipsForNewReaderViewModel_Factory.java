/*
 * Supplies TipsForNewReaderViewModel objects from a GetUserUseCase provider and a UserRepository
 * provider. The static create only stores the two providers. get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.tips;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipsForNewReaderViewModel_Factory implements Factory<TipsForNewReaderViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TipsForNewReaderViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TipsForNewReaderViewModel get() {
    // Each call resolves both providers in constructor order and returns a new view model. Nothing
    // is cached here.
    return newInstance(getUserUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static TipsForNewReaderViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TipsForNewReaderViewModel_Factory(getUserUseCaseProvider, userRepositoryProvider);
  }

  // Does no provider lookup, so callers that already hold both dependencies can build the view
  // model directly.
  public static TipsForNewReaderViewModel newInstance(GetUserUseCase getUserUseCase,
      UserRepository userRepository) {
    return new TipsForNewReaderViewModel(getUserUseCase, userRepository);
  }
}

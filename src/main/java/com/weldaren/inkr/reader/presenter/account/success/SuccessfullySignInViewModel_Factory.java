/*
 * Builds SuccessfullySignInViewModel for Dagger from four providers: a SavedStateHandle, the store
 * transaction manager, the chapter rental use case and the user repository. The factory holds the
 * providers from construction on. get() reads each provider on every call and hands the values to
 * newInstance in constructor order.
 */
package com.weldaren.inkr.reader.presenter.account.success;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessfullySignInViewModel_Factory implements Factory<SuccessfullySignInViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<RentChapterUseCase> rentChapterUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers only. Nothing is resolved until get().
   */
  public SuccessfullySignInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<RentChapterUseCase> rentChapterUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.rentChapterUseCaseProvider = rentChapterUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SuccessfullySignInViewModel get() {
    // The SavedStateHandle is read from its provider on every call, so each ViewModel built here
    // gets whatever handle the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get(), storeTransactionManagerProvider.get(), rentChapterUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static SuccessfullySignInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<RentChapterUseCase> rentChapterUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SuccessfullySignInViewModel_Factory(savedStateHandleProvider, storeTransactionManagerProvider, rentChapterUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Direct constructor call used by get(). Callers that already hold resolved values can use it
   * without providers.
   */
  public static SuccessfullySignInViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreTransactionManager storeTransactionManager, RentChapterUseCase rentChapterUseCase,
      UserRepository userRepository) {
    return new SuccessfullySignInViewModel(savedStateHandle, storeTransactionManager, rentChapterUseCase, userRepository);
  }
}

/*
 * Builds BookCoverTitleBrowserActivityViewModel instances for Dagger. The instance method get
 * reads one value from each of the three stored providers and passes them to the static
 * newInstance, which calls the view model constructor. create wraps three providers in a new
 * factory. The factory keeps nothing besides the providers, so each get call asks every provider
 * again and returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCoverTitleBrowserActivityViewModel_Factory implements Factory<BookCoverTitleBrowserActivityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BookCoverTitleBrowserActivityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cleanUpTitleBrowserReadingResourcesUseCaseProvider = cleanUpTitleBrowserReadingResourcesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookCoverTitleBrowserActivityViewModel get() {
    // Providers are read in constructor-parameter order. Whether the handle, use case or
    // repository is shared or fresh on each call depends on how each provider is bound, not on
    // this class.
    return newInstance(savedStateHandleProvider.get(), cleanUpTitleBrowserReadingResourcesUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static BookCoverTitleBrowserActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BookCoverTitleBrowserActivityViewModel_Factory(savedStateHandleProvider, cleanUpTitleBrowserReadingResourcesUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds resolved values can build the view model without any
   * provider. The argument order must match the constructor.
   */
  public static BookCoverTitleBrowserActivityViewModel newInstance(
      SavedStateHandle savedStateHandle,
      CleanUpTitleBrowserReadingResourcesUseCase cleanUpTitleBrowserReadingResourcesUseCase,
      UserRepository userRepository) {
    return new BookCoverTitleBrowserActivityViewModel(savedStateHandle, cleanUpTitleBrowserReadingResourcesUseCase, userRepository);
  }
}

/*
 * Supplies TitleBrowserViewModel objects from three providers: a SavedStateHandle, a
 * CleanUpTitleBrowserReadingResourcesUseCase and a UserRepository. The static create only stores
 * the providers. get resolves them and hands the results to newInstance, which calls the
 * constructor with the arguments in that same order.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TitleBrowserViewModel_Factory implements Factory<TitleBrowserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TitleBrowserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cleanUpTitleBrowserReadingResourcesUseCaseProvider = cleanUpTitleBrowserReadingResourcesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TitleBrowserViewModel get() {
    // Providers are resolved left to right on every call. Each get therefore yields a new view
    // model, and the dependencies may or may not be new instances depending on how each binding is
    // scoped.
    return newInstance(savedStateHandleProvider.get(), cleanUpTitleBrowserReadingResourcesUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static TitleBrowserViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CleanUpTitleBrowserReadingResourcesUseCase> cleanUpTitleBrowserReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TitleBrowserViewModel_Factory(savedStateHandleProvider, cleanUpTitleBrowserReadingResourcesUseCaseProvider, userRepositoryProvider);
  }

  // Takes already-resolved dependencies and does no provider lookups. The parameter order follows
  // the view model constructor, and because all three types differ, a swapped argument fails to
  // compile rather than misbehaving at run time.
  public static TitleBrowserViewModel newInstance(SavedStateHandle savedStateHandle,
      CleanUpTitleBrowserReadingResourcesUseCase cleanUpTitleBrowserReadingResourcesUseCase,
      UserRepository userRepository) {
    return new TitleBrowserViewModel(savedStateHandle, cleanUpTitleBrowserReadingResourcesUseCase, userRepository);
  }
}

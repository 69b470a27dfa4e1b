/*
 * Creates TitleBrowserResumeViewModel instances with both constructor arguments drawn from
 * providers, including the SavedStateHandle, so get() takes no parameters.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleBrowserResumeViewModel_Factory implements Factory<TitleBrowserResumeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider;

  public TitleBrowserResumeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.readingProgressOfTitleUseCaseProvider = readingProgressOfTitleUseCaseProvider;
  }

  @Override
  public TitleBrowserResumeViewModel get() {
    // Each call queries both providers and constructs a new ViewModel; no instance is cached here.
    return newInstance(savedStateHandleProvider.get(), readingProgressOfTitleUseCaseProvider.get());
  }

  public static TitleBrowserResumeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider) {
    // Static counterpart of the constructor; like it, this only stores the providers.
    return new TitleBrowserResumeViewModel_Factory(savedStateHandleProvider, readingProgressOfTitleUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from values already obtained, with the handle first and the use
   * case second, matching the constructor's order.
   */
  public static TitleBrowserResumeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetReadingProgressOfTitleUseCase readingProgressOfTitleUseCase) {
    return new TitleBrowserResumeViewModel(savedStateHandle, readingProgressOfTitleUseCase);
  }
}

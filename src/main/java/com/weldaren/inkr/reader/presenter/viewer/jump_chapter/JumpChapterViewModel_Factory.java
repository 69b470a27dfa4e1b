/*
 * Builds JumpChapterViewModel for Dagger from six providers, which it holds in the order of the
 * view model's constructor. Each get call asks every provider for a value and passes the six
 * values in that order to newInstance. The static create method builds the factory itself, while
 * newInstance creates the view model directly from values that are already resolved.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the provider handling in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JumpChapterViewModel_Factory implements Factory<JumpChapterViewModel> {
  // Every provider is asked again on each get call, so whether instances are shared between view
  // models depends on how each provider is scoped.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public JumpChapterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.getDownloadedChapterUseCaseProvider = getDownloadedChapterUseCaseProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.getLastReadChapterUseCaseProvider = getLastReadChapterUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public JumpChapterViewModel get() {
    // The arguments have to stay in the constructor's parameter order. Adding a dependency means
    // updating the fields, both constructors, create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), getDownloadedChapterUseCaseProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), getLastReadChapterUseCaseProvider.get(), icdClientProvider.get());
  }

  // Gives the same result as calling the constructor. It stores the providers without asking any
  // of them for a value.
  public static JumpChapterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new JumpChapterViewModel_Factory(savedStateHandleProvider, checkIsInkrExtraUserUseCaseProvider, getDownloadedChapterUseCaseProvider, calculateChapterLockedStatusUseCaseProvider, getLastReadChapterUseCaseProvider, icdClientProvider);
  }

  // Calls the view model constructor directly, with no providers involved, for callers that
  // already hold all six dependencies.
  public static JumpChapterViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase,
      GetDownloadedChapterUseCase getDownloadedChapterUseCase,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      GetLastReadChapterUseCase getLastReadChapterUseCase, ICDClient icdClient) {
    return new JumpChapterViewModel(savedStateHandle, checkIsInkrExtraUserUseCase, getDownloadedChapterUseCase, calculateChapterLockedStatusUseCase, getLastReadChapterUseCase, icdClient);
  }
}

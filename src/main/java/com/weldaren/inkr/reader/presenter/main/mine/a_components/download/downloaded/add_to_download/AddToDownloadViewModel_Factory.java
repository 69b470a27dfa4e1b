/*
 * Builds AddToDownloadViewModel instances for Dagger from four dependencies. The constructor or
 * create() stores one provider per dependency. Each get() then reads every provider once and hands
 * the values to newInstance, which calls the view model's constructor in the same order. Callers
 * that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToDownloadViewModel_Factory implements Factory<AddToDownloadViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever handle this provider returns for
   * that request, not one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public AddToDownloadViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRemainingChapterUseCaseProvider = getRemainingChapterUseCaseProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public AddToDownloadViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getRemainingChapterUseCaseProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), icdClientProvider.get());
  }

  public static AddToDownloadViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new AddToDownloadViewModel_Factory(savedStateHandleProvider, getRemainingChapterUseCaseProvider, checkIsInkrExtraUserUseCaseProvider, icdClientProvider);
  }

  public static AddToDownloadViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRemainingChapterUseCase getRemainingChapterUseCase,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase, ICDClient icdClient) {
    // Creates a new object on each call, so two get() calls yield two distinct view models.
    return new AddToDownloadViewModel(savedStateHandle, getRemainingChapterUseCase, checkIsInkrExtraUserUseCase, icdClient);
  }
}

/*
 * Builds EditDownloadedChapterViewModel instances for Dagger from four providers: the saved state
 * handle and three use cases that read downloaded chapters and delete downloaded chapters or title
 * pages. The constructor only stores the providers. Each get() call asks every provider for a
 * value in a fixed order and hands the results to newInstance, which calls the view model
 * constructor. create() is the static entry point a component uses to build the factory.
 * newInstance serves callers that already hold all four dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDownloadedChapterViewModel_Factory implements Factory<EditDownloadedChapterViewModel> {
  /**
   * Providers are kept instead of values so each get() resolves its dependencies at call time. A
   * scoped provider can then return a shared instance, while an unscoped one returns a new object.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider;

  private final Provider<DeleteDownloadedChaptersUseCase> deleteDownloadedChaptersUseCaseProvider;

  private final Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider;

  public EditDownloadedChapterViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<DeleteDownloadedChaptersUseCase> deleteDownloadedChaptersUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDownloadedChapterUseCaseProvider = getDownloadedChapterUseCaseProvider;
    this.deleteDownloadedChaptersUseCaseProvider = deleteDownloadedChaptersUseCaseProvider;
    this.deleteDownloadedTitlesPagesUseCaseProvider = deleteDownloadedTitlesPagesUseCaseProvider;
  }

  @Override
  public EditDownloadedChapterViewModel get() {
    // Argument order must match the parameter order of newInstance and the view model constructor:
    // saved state, chapter lookup, chapter deletion, then pages deletion.
    return newInstance(savedStateHandleProvider.get(), getDownloadedChapterUseCaseProvider.get(), deleteDownloadedChaptersUseCaseProvider.get(), deleteDownloadedTitlesPagesUseCaseProvider.get());
  }

  public static EditDownloadedChapterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<DeleteDownloadedChaptersUseCase> deleteDownloadedChaptersUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider) {
    return new EditDownloadedChapterViewModel_Factory(savedStateHandleProvider, getDownloadedChapterUseCaseProvider, deleteDownloadedChaptersUseCaseProvider, deleteDownloadedTitlesPagesUseCaseProvider);
  }

  public static EditDownloadedChapterViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDownloadedChapterUseCase getDownloadedChapterUseCase,
      DeleteDownloadedChaptersUseCase deleteDownloadedChaptersUseCase,
      DeleteDownloadedTitlesPagesUseCase deleteDownloadedTitlesPagesUseCase) {
    // Whatever the providers returned, including null, goes straight to the constructor with no
    // checks here.
    return new EditDownloadedChapterViewModel(savedStateHandle, getDownloadedChapterUseCase, deleteDownloadedChaptersUseCase, deleteDownloadedTitlesPagesUseCase);
  }
}

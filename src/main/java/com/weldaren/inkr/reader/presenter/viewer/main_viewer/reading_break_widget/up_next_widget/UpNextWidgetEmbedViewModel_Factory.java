/*
 * Builds UpNextWidgetEmbedViewModel from five caller values plus a GetReadingModeUseCase and an
 * ICDClient taken from injected providers. get adds the two dependencies and passes everything to
 * newInstance, which calls the constructor by position.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpNextWidgetEmbedViewModel_Factory {
  private final Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public UpNextWidgetEmbedViewModel_Factory(
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.getReadingModeUseCaseProvider = getReadingModeUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Three of the caller values are Strings, so their order must match the constructor: titleId,
   * chapterId, viewerInfo, then upNextChapterName. A swap between the Strings would still compile.
   * Java evaluates arguments left to right, so the use case provider is asked before the client
   * provider, and every get asks both again.
   */
  public UpNextWidgetEmbedViewModel get(String titleId, String chapterId,
      ViewerInfo viewerInfo, String upNextChapterName, CoroutineScope coroutineScope) {
    return newInstance(titleId, chapterId, viewerInfo, upNextChapterName, coroutineScope, getReadingModeUseCaseProvider.get(), icdClientProvider.get());
  }

  public static UpNextWidgetEmbedViewModel_Factory create(
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new UpNextWidgetEmbedViewModel_Factory(getReadingModeUseCaseProvider, icdClientProvider);
  }

  public static UpNextWidgetEmbedViewModel newInstance(String titleId, String chapterId,
      ViewerInfo viewerInfo, String upNextChapterName, CoroutineScope coroutineScope,
      GetReadingModeUseCase getReadingModeUseCase, ICDClient icdClient) {
    return new UpNextWidgetEmbedViewModel(titleId, chapterId, viewerInfo, upNextChapterName, coroutineScope, getReadingModeUseCase, icdClient);
  }
}

/*
 * Builds EndOfChapterWidgetEmbedViewModel instances by pairing four per-call values with an
 * ICDClient taken from an injected provider. Callers pass titleId, chapterId, readingMode and
 * coroutineScope to get, which fetches a client and forwards everything to the static newInstance.
 * A caller that already holds a client can call newInstance directly and skip the provider.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter;

import com.weldaren.inkr.android.core_viewer.support.ReadingMode;
import com.weldaren.inkr.reader.data.icd.ICDClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EndOfChapterWidgetEmbedViewModel_Factory {
  /**
   * Queried once per get call, so each view model receives whatever client the provider hands out
   * at that moment.
   */
  private final Provider<ICDClient> icdClientProvider;

  public EndOfChapterWidgetEmbedViewModel_Factory(Provider<ICDClient> icdClientProvider) {
    this.icdClientProvider = icdClientProvider;
  }

  public EndOfChapterWidgetEmbedViewModel get(String titleId, String chapterId,
      ReadingMode readingMode, CoroutineScope coroutineScope) {
    return newInstance(titleId, chapterId, readingMode, coroutineScope, icdClientProvider.get());
  }

  public static EndOfChapterWidgetEmbedViewModel_Factory create(
      Provider<ICDClient> icdClientProvider) {
    return new EndOfChapterWidgetEmbedViewModel_Factory(icdClientProvider);
  }

  public static EndOfChapterWidgetEmbedViewModel newInstance(String titleId, String chapterId,
      ReadingMode readingMode, CoroutineScope coroutineScope, ICDClient icdClient) {
    return new EndOfChapterWidgetEmbedViewModel(titleId, chapterId, readingMode, coroutineScope, icdClient);
  }
}

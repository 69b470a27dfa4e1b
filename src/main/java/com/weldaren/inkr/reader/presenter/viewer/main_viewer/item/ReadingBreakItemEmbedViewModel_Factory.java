/*
 * Builds ReadingBreakItemEmbedViewModel instances from reading-break data given by the caller plus
 * the Application taken from a stored provider. get fetches the application on every call and
 * passes it, with its own arguments unchanged, to the static newInstance, which only calls the
 * constructor.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item;

import android.app.Application;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel;

import java.util.List;

import javax.inject.Provider;

public final class ReadingBreakItemEmbedViewModel_Factory {
  private final Provider<Application> applicationProvider;

  public ReadingBreakItemEmbedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * widgetViewModels is passed on as given, so the view model receives the caller's list reference
   * with no copy made here. chapterId and id are both strings, so their order must be kept.
   */
  public ReadingBreakItemEmbedViewModel get(ViewerInfo viewerInfo, String chapterId, int pageOrder,
      String id, List<? extends ReadingBreakWidgetEmbedViewModel> widgetViewModels,
      boolean isLastChapter) {
    return newInstance(applicationProvider.get(), viewerInfo, chapterId, pageOrder, id, widgetViewModels, isLastChapter);
  }

  public static ReadingBreakItemEmbedViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ReadingBreakItemEmbedViewModel_Factory(applicationProvider);
  }

  /**
   * The application comes first, ahead of the values get received, matching the constructor's
   * parameter order.
   */
  public static ReadingBreakItemEmbedViewModel newInstance(Application application,
      ViewerInfo viewerInfo, String chapterId, int pageOrder, String id,
      List<? extends ReadingBreakWidgetEmbedViewModel> widgetViewModels, boolean isLastChapter) {
    return new ReadingBreakItemEmbedViewModel(application, viewerInfo, chapterId, pageOrder, id, widgetViewModels, isLastChapter);
  }
}

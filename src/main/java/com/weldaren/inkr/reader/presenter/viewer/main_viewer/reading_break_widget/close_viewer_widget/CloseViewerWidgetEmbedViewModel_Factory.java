/*
 * Builds CloseViewerWidgetEmbedViewModel instances from three call-time values and no injected
 * dependencies. The constructor stores nothing, and get forwards to newInstance, which calls the
 * view model constructor with the arguments unchanged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget;

public final class CloseViewerWidgetEmbedViewModel_Factory {
  public CloseViewerWidgetEmbedViewModel_Factory() {
  }

  public CloseViewerWidgetEmbedViewModel get(String titleId, String chapterId,
      boolean canSeeMoreChapter) {
    return newInstance(titleId, chapterId, canSeeMoreChapter);
  }

  public static CloseViewerWidgetEmbedViewModel_Factory create() {
    return new CloseViewerWidgetEmbedViewModel_Factory();
  }

  public static CloseViewerWidgetEmbedViewModel newInstance(String titleId,
      String chapterId, boolean canSeeMoreChapter) {
    return new CloseViewerWidgetEmbedViewModel(titleId, chapterId, canSeeMoreChapter);
  }
}

/*
 * Creates ViewerForYouWidgetEmbedViewModel from a titleId and location given per call; with no
 * injected dependencies, get simply forwards both to the static newInstance, and create returns a
 * fresh factory each time.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

public final class ViewerForYouWidgetEmbedViewModel_Factory {
  public ViewerForYouWidgetEmbedViewModel get(String titleId, String location) {
    return newInstance(titleId, location);
  }

  public static ViewerForYouWidgetEmbedViewModel_Factory create() {
    return new ViewerForYouWidgetEmbedViewModel_Factory();
  }

  public static ViewerForYouWidgetEmbedViewModel newInstance(String titleId, String location) {
    return new ViewerForYouWidgetEmbedViewModel(titleId, location);
  }
}

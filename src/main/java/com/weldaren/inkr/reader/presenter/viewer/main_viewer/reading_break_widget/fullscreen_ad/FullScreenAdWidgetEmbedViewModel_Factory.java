/*
 * Creates FullScreenAdWidgetEmbedViewModel instances, which take no arguments; get forwards to the
 * static newInstance, and create builds a fresh stateless factory each time.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad;

public final class FullScreenAdWidgetEmbedViewModel_Factory {
  public FullScreenAdWidgetEmbedViewModel get() {
    return newInstance();
  }

  public static FullScreenAdWidgetEmbedViewModel_Factory create() {
    return new FullScreenAdWidgetEmbedViewModel_Factory();
  }

  public static FullScreenAdWidgetEmbedViewModel newInstance() {
    return new FullScreenAdWidgetEmbedViewModel();
  }
}

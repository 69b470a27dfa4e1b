/*
 * Declares the one method a component implements to inject dependencies into a
 * ViewerForYouFragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

public interface ViewerForYouFragment_GeneratedInjector {
  void injectViewerForYouFragment(ViewerForYouFragment viewerForYouFragment);
}

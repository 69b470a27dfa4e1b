/*
 * Declares the single method through which a ViewerSimilarFragment receives its injected members.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

public interface ViewerSimilarFragment_GeneratedInjector {
  void injectViewerSimilarFragment(ViewerSimilarFragment viewerSimilarFragment);
}

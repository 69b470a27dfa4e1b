/*
 * Declares the call a Hilt component uses to inject ComicPBPViewerFragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer;

public interface ComicPBPViewerFragment_GeneratedInjector {
  void injectComicPBPViewerFragment(ComicPBPViewerFragment comicPBPViewerFragment);
}

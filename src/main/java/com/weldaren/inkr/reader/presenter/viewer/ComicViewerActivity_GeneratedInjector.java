/*
 * Interface whose single method injects a ComicViewerActivity; Hilt_ComicViewerActivity casts its
 * component to this type to call it.
 */
package com.weldaren.inkr.reader.presenter.viewer;

public interface ComicViewerActivity_GeneratedInjector {
  void injectComicViewerActivity(ComicViewerActivity comicViewerActivity);
}

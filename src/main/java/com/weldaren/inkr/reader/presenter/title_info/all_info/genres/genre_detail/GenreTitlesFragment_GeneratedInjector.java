/*
 * Declares the hook a component implements to fill a GenreTitlesFragment's injected members.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

public interface GenreTitlesFragment_GeneratedInjector {
  void injectGenreTitlesFragment(GenreTitlesFragment genreTitlesFragment);
}

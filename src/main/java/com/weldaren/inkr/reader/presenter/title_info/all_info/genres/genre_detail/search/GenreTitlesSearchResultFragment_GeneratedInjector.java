/*
 * Declares the hook a component implements to fill a GenreTitlesSearchResultFragment's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

public interface GenreTitlesSearchResultFragment_GeneratedInjector {
  void injectGenreTitlesSearchResultFragment(
      GenreTitlesSearchResultFragment genreTitlesSearchResultFragment);
}

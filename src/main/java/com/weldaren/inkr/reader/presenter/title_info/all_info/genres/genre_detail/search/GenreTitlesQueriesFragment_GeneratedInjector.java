/*
 * Declares the hook a component implements to fill a GenreTitlesQueriesFragment's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

public interface GenreTitlesQueriesFragment_GeneratedInjector {
  void injectGenreTitlesQueriesFragment(GenreTitlesQueriesFragment genreTitlesQueriesFragment);
}

/*
 * Declares the hook a component implements to fill a GenreTitlesSearchActivity's injected members.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

public interface GenreTitlesSearchActivity_GeneratedInjector {
  void injectGenreTitlesSearchActivity(GenreTitlesSearchActivity genreTitlesSearchActivity);
}

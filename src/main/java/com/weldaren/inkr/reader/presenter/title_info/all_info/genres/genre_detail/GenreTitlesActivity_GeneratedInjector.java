/*
 * Declares the hook a component implements to fill a GenreTitlesActivity's injected members.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

public interface GenreTitlesActivity_GeneratedInjector {
  void injectGenreTitlesActivity(GenreTitlesActivity genreTitlesActivity);
}

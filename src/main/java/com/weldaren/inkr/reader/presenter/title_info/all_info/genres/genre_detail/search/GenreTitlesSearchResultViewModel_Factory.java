/*
 * Builds a GenreTitlesSearchResultViewModel from a SavedStateHandle that the caller supplies. It
 * has no other dependencies, so create returns a new factory with no state, and get and
 * newInstance just call the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import androidx.lifecycle.SavedStateHandle;

public final class GenreTitlesSearchResultViewModel_Factory {
  public GenreTitlesSearchResultViewModel_Factory() {
  }

  public GenreTitlesSearchResultViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static GenreTitlesSearchResultViewModel_Factory create() {
    return new GenreTitlesSearchResultViewModel_Factory();
  }

  public static GenreTitlesSearchResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GenreTitlesSearchResultViewModel(savedStateHandle);
  }
}

/*
 * Builds a GenreTitlesViewModel from a SavedStateHandle that the caller passes in. The factory
 * holds no dependencies, so both get and the static newInstance just call the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

import androidx.lifecycle.SavedStateHandle;

public final class GenreTitlesViewModel_Factory {
  public GenreTitlesViewModel_Factory() {
  }

  public GenreTitlesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static GenreTitlesViewModel_Factory create() {
    return new GenreTitlesViewModel_Factory();
  }

  public static GenreTitlesViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GenreTitlesViewModel(savedStateHandle);
  }
}

/*
 * Builds a new GenresSectionEmbedViewModel from a parent coroutine scope and a section payload.
 * The instance method get simply forwards to the static newInstance, so both give the same result,
 * and the factory itself holds no state.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class GenresSectionEmbedViewModel_Factory {
  public GenresSectionEmbedViewModel_Factory() {
  }

  public GenresSectionEmbedViewModel get(CoroutineScope parentScope, SectionPayload payload) {
    return newInstance(parentScope, payload);
  }

  public static GenresSectionEmbedViewModel_Factory create() {
    return new GenresSectionEmbedViewModel_Factory();
  }

  public static GenresSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload payload) {
    return new GenresSectionEmbedViewModel(parentScope, payload);
  }
}

/*
 * Builds AllInfoSectionEmbedViewModel from a parent CoroutineScope and a SectionPayload, both
 * given at call time rather than injected. get and newInstance lead straight to the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class AllInfoSectionEmbedViewModel_Factory {
  public AllInfoSectionEmbedViewModel get(CoroutineScope parentScope, SectionPayload payload) {
    return newInstance(parentScope, payload);
  }

  /**
   * Each call returns a new factory; the factory holds no state.
   */
  public static AllInfoSectionEmbedViewModel_Factory create() {
    return new AllInfoSectionEmbedViewModel_Factory();
  }

  public static AllInfoSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload payload) {
    return new AllInfoSectionEmbedViewModel(parentScope, payload);
  }
}

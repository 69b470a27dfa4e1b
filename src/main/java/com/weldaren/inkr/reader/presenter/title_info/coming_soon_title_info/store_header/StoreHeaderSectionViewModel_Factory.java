/*
 * Builds StoreHeaderSectionViewModel instances from a parent coroutine scope and a section
 * payload. The factory holds no state: get and the static newInstance both construct a new view
 * model on each call, and create returns a new factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class StoreHeaderSectionViewModel_Factory {
  public StoreHeaderSectionViewModel get(CoroutineScope parentScope, SectionPayload sectionPayload) {
    return newInstance(parentScope, sectionPayload);
  }

  public static StoreHeaderSectionViewModel_Factory create() {
    return new StoreHeaderSectionViewModel_Factory();
  }

  public static StoreHeaderSectionViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return new StoreHeaderSectionViewModel(parentScope, sectionPayload);
  }
}

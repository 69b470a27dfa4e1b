/*
 * Builds a TitleBrowserInfo3SectionEmbedViewModel from a parent CoroutineScope and a
 * SectionPayload, both supplied by the caller. No dependencies are injected, so the factory holds
 * no fields, and get, create and newInstance only pass arguments through to the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserInfo3SectionEmbedViewModel_Factory {
  public TitleBrowserInfo3SectionEmbedViewModel_Factory() {
  }

  /**
   * Returns a new view model on every call. Nothing is cached between calls.
   */
  public TitleBrowserInfo3SectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return newInstance(parentScope, sectionPayload);
  }

  public static TitleBrowserInfo3SectionEmbedViewModel_Factory create() {
    return new TitleBrowserInfo3SectionEmbedViewModel_Factory();
  }

  public static TitleBrowserInfo3SectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return new TitleBrowserInfo3SectionEmbedViewModel(parentScope, sectionPayload);
  }
}

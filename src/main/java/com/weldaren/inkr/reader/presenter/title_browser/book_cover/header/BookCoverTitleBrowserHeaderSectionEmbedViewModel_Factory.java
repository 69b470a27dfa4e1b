/*
 * Builds BookCoverTitleBrowserHeaderSectionEmbedViewModel objects from a parent coroutine scope
 * and a section payload; both get and the static newInstance end in the same constructor call, so
 * each call yields a new view model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory {
  public BookCoverTitleBrowserHeaderSectionEmbedViewModel get(
      CoroutineScope parentScope, SectionPayload payload) {
    return newInstance(parentScope, payload);
  }

  /**
   * The factory holds no state, so every instance it returns behaves the same.
   */
  public static BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory create() {
    return new BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory();
  }

  public static BookCoverTitleBrowserHeaderSectionEmbedViewModel newInstance(
      CoroutineScope parentScope, SectionPayload payload) {
    return new BookCoverTitleBrowserHeaderSectionEmbedViewModel(parentScope, payload);
  }
}

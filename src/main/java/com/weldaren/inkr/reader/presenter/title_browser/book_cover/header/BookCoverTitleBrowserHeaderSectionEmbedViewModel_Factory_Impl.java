/*
 * Adapts the factory above to the BookCoverTitleBrowserHeaderSectionEmbedViewModel.Factory
 * interface, so callers that know only the interface can build view models: create(parentScope,
 * payload) passes both arguments to the held delegate's get, which builds a new view model each
 * call. The static methods wrap one such adapter in a Dagger InstanceFactory.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover.header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory_Impl implements BookCoverTitleBrowserHeaderSectionEmbedViewModel.Factory {
  private final BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory delegateFactory;

  BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory_Impl(BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookCoverTitleBrowserHeaderSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload payload) {
    return delegateFactory.get(parentScope, payload);
  }

  public static Provider<BookCoverTitleBrowserHeaderSectionEmbedViewModel.Factory> create(
      BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the static create above, but typed as Dagger's own Provider interface instead of
   * javax.inject.Provider, for callers that need that type.
   */
  public static dagger.internal.Provider<BookCoverTitleBrowserHeaderSectionEmbedViewModel.Factory> createFactoryProvider(
      BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookCoverTitleBrowserHeaderSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}

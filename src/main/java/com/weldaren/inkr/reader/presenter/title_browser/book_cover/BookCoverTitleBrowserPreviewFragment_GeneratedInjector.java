/*
 * Entry point through which a component injects the fields of a
 * BookCoverTitleBrowserPreviewFragment.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

public interface BookCoverTitleBrowserPreviewFragment_GeneratedInjector {
  void injectBookCoverTitleBrowserPreviewFragment(
      BookCoverTitleBrowserPreviewFragment bookCoverTitleBrowserPreviewFragment);
}

/*
 * Entry point through which Hilt_BookCoverTitleBrowserActivity has the component inject the
 * activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

public interface BookCoverTitleBrowserActivity_GeneratedInjector {
  void injectBookCoverTitleBrowserActivity(BookCoverTitleBrowserActivity bookCoverTitleBrowserActivity);
}

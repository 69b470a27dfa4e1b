/*
 * Declares the one method a Dagger component implements to fill an EditDownloadedChapterFragment's
 * injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

public interface EditDownloadedChapterFragment_GeneratedInjector {
  void injectEditDownloadedChapterFragment(EditDownloadedChapterFragment fragmentComponentImpl);
}

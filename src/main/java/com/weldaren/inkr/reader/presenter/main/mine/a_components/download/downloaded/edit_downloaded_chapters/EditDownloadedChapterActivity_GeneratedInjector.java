/*
 * Declares the one method a Dagger component implements to fill an EditDownloadedChapterActivity's
 * injected members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

public interface EditDownloadedChapterActivity_GeneratedInjector {
  void injectEditDownloadedChapterActivity(EditDownloadedChapterActivity activityComponentImpl);
}

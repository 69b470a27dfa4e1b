/*
 * Declares the hook the Hilt component implements to fill the injected fields of
 * EditDownloadingChapterActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

public interface EditDownloadingChapterActivity_GeneratedInjector {
  void injectEditDownloadingChapterActivity(
      EditDownloadingChapterActivity editDownloadingChapterActivity);
}

/*
 * Declares the one method a component implements to inject fields into a
 * DownloadedTitlesEditActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit;

public interface DownloadedTitlesEditActivity_GeneratedInjector {
  void injectDownloadedTitlesEditActivity(
      DownloadedTitlesEditActivity downloadedTitlesEditActivity);
}

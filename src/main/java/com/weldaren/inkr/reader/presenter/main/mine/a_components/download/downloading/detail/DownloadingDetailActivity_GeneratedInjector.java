/*
 * Declares how the Hilt component injects members into a DownloadingDetailActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

public interface DownloadingDetailActivity_GeneratedInjector {
  void injectDownloadingDetailActivity(DownloadingDetailActivity downloadingDetailActivity);
}

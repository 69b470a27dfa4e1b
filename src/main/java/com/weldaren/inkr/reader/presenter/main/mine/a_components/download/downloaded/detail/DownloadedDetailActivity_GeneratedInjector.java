/*
 * Declares the single member-injection hook that fills a DownloadedDetailActivity's injected
 * fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

public interface DownloadedDetailActivity_GeneratedInjector {
  void injectDownloadedDetailActivity(DownloadedDetailActivity downloadedDetailActivity);
}

/*
 * Declares the single member-injection hook that fills a DownloadedDetailFragment's injected
 * fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

public interface DownloadedDetailFragment_GeneratedInjector {
  void injectDownloadedDetailFragment(DownloadedDetailFragment downloadedDetailFragment);
}

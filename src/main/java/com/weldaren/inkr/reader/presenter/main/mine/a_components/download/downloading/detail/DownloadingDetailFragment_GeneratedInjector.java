/*
 * Declares how the Hilt component injects members into a DownloadingDetailFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

public interface DownloadingDetailFragment_GeneratedInjector {
  void injectDownloadingDetailFragment(DownloadingDetailFragment downloadingDetailFragment);
}

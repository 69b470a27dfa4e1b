/*
 * Declares the single member-injection hook that fills an AddToDownloadFragment's injected fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download;

public interface AddToDownloadFragment_GeneratedInjector {
  void injectAddToDownloadFragment(AddToDownloadFragment addToDownloadFragment);
}

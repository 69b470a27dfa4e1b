/*
 * Declares the single member-injection hook that fills an AddToDownloadActivity's injected fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download;

public interface AddToDownloadActivity_GeneratedInjector {
  void injectAddToDownloadActivity(AddToDownloadActivity addToDownloadActivity);
}

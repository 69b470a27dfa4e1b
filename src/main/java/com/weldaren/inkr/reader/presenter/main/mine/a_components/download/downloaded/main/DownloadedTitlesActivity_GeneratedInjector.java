/*
 * Declares the one method a Dagger component uses to inject a DownloadedTitlesActivity's members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

public interface DownloadedTitlesActivity_GeneratedInjector {
  void injectDownloadedTitlesActivity(DownloadedTitlesActivity activityComponentImpl);
}

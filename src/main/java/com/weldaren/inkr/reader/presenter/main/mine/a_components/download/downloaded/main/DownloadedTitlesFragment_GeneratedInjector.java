/*
 * Declares the one method a Dagger component uses to inject a DownloadedTitlesFragment's members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

public interface DownloadedTitlesFragment_GeneratedInjector {
  void injectDownloadedTitlesFragment(DownloadedTitlesFragment fragmentComponentImpl);
}

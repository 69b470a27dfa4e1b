/*
 * Declares the one method the Hilt component uses to fill the injected members of a
 * DownloadedTitlesSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

public interface DownloadedTitlesSearchResultFragment_GeneratedInjector {
  void injectDownloadedTitlesSearchResultFragment(
      DownloadedTitlesSearchResultFragment downloadedTitlesSearchResultFragment);
}

/*
 * Declares one method that takes a DownloadedTitlesRecentSearchFragment so that a component can
 * inject its fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

public interface DownloadedTitlesRecentSearchFragment_GeneratedInjector {
  void injectDownloadedTitlesRecentSearchFragment(
      DownloadedTitlesRecentSearchFragment downloadedTitlesRecentSearchFragment);
}

/*
 * Declares the single method a component implements to inject dependencies into a
 * StoreBrowseSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

// Injection binding delegate for StoreBrowseSearchResultFragment
public interface StoreBrowseSearchResultFragment_GeneratedInjector {
  void injectStoreBrowseSearchResultFragment(StoreBrowseSearchResultFragment storeBrowseSearchResultFragment);
}

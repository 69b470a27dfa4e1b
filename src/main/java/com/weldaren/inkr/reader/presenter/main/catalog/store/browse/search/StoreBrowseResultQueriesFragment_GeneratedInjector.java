/*
 * Declares the single method through which a component injects members into a
 * StoreBrowseResultQueriesFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

// Injection binding delegate for StoreBrowseResultQueriesFragment
public interface StoreBrowseResultQueriesFragment_GeneratedInjector {
  void injectStoreBrowseResultQueriesFragment(StoreBrowseResultQueriesFragment storeBrowseResultQueriesFragment);
}

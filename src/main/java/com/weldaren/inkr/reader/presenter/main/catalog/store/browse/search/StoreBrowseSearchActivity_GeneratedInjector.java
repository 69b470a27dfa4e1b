/*
 * Declares, through one method, how a component injects dependencies into a
 * StoreBrowseSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

// Injection binding delegate for StoreBrowseSearchActivity
public interface StoreBrowseSearchActivity_GeneratedInjector {
  void injectStoreBrowseSearchActivity(StoreBrowseSearchActivity storeBrowseSearchActivity);
}

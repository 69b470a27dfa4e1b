/*
 * Declares the one method through which a component fills in the dependencies of a
 * StoreBrowseFilterResultActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result;

public interface StoreBrowseFilterResultActivity_GeneratedInjector {
  void injectStoreBrowseFilterResultActivity(
      StoreBrowseFilterResultActivity storeBrowseFilterResultActivity);
}

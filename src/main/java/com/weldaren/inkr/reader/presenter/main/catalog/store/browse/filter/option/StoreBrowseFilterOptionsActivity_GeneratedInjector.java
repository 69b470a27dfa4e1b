/*
 * Declares the single call a component uses to inject the filter-options activity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

public interface StoreBrowseFilterOptionsActivity_GeneratedInjector {
  void injectStoreBrowseFilterOptionsActivity(StoreBrowseFilterOptionsActivity storeBrowseFilterOptionsActivity);
}

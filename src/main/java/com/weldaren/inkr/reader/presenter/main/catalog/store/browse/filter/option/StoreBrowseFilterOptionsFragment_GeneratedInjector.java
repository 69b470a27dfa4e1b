/*
 * Declares the single call a component uses to inject the filter-options fragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

public interface StoreBrowseFilterOptionsFragment_GeneratedInjector {
  void injectStoreBrowseFilterOptionsFragment(StoreBrowseFilterOptionsFragment storeBrowseFilterOptionsFragment);
}

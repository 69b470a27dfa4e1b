/*
 * Declares the hook that injects dependencies into a StoreBrowseFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

public interface StoreBrowseFragment_GeneratedInjector {
  void injectStoreBrowseFragment(StoreBrowseFragment storeBrowseFragment);
}

package com.weldaren.inkr.reader.presenter.main.catalog.search;

/**
 * Declares the callback a component uses to inject a CatalogQueriesFragment.
 */
public interface CatalogQueriesFragment_GeneratedInjector {
  void injectCatalogQueriesFragment(CatalogQueriesFragment catalogQueriesFragment);
}

/*
 * Declares the hook through which a component injects fields into a CatalogSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

@SuppressWarnings("dagger.hilt.internal")
public interface CatalogSearchResultFragment_GeneratedInjector {
  void injectCatalogSearchResultFragment(CatalogSearchResultFragment catalogSearchResultFragment);
}

/*
 * Contract the Hilt component implements to inject a CatalogLocalSearchFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local;

public interface CatalogLocalSearchFragment_GeneratedInjector {
  void injectCatalogLocalSearchFragment(CatalogLocalSearchFragment catalogLocalSearchFragment);
}

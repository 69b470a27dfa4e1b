/*
 * Declares the hook through which a component injects fields into CatalogSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

@SuppressWarnings("dagger.hilt.internal")
public interface CatalogSearchActivity_GeneratedInjector {
  void injectCatalogSearchActivity(CatalogSearchActivity catalogSearchActivity);
}

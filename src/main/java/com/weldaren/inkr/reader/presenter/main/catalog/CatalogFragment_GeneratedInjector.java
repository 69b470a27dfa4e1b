/*
 * Declares the one method through which a CatalogFragment receives its injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}

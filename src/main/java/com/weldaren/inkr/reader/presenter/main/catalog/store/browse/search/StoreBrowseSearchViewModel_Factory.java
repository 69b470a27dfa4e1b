/*
 * Builds StoreBrowseSearchViewModel from a search type and a list of title ids supplied at call
 * time. The factory holds no dependencies, so get() simply forwards both arguments to newInstance,
 * which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import java.util.List;

public final class StoreBrowseSearchViewModel_Factory {
  public StoreBrowseSearchViewModel_Factory() {
  }

  public StoreBrowseSearchViewModel get(StoreCatalogSearchType type, List<String> titleIds) {
    return newInstance(type, titleIds);
  }

  public static StoreBrowseSearchViewModel_Factory create() {
    return new StoreBrowseSearchViewModel_Factory();
  }

  public static StoreBrowseSearchViewModel newInstance(StoreCatalogSearchType type,
      List<String> titleIds) {
    return new StoreBrowseSearchViewModel(type, titleIds);
  }
}

/*
 * Declares the method a component implements to fill the injected fields of a
 * FilterResultSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

public interface FilterResultSearchResultFragment_GeneratedInjector {
  void injectFilterResultSearchResultFragment(
      FilterResultSearchResultFragment filterResultSearchResultFragment);
}

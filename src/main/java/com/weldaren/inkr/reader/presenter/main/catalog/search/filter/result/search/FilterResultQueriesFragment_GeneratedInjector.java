/*
 * Declares the one method a component implements to fill a FilterResultQueriesFragment's injected
 * fields.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

public interface FilterResultQueriesFragment_GeneratedInjector {
  void injectFilterResultQueriesFragment(FilterResultQueriesFragment filterResultQueriesFragment);
}

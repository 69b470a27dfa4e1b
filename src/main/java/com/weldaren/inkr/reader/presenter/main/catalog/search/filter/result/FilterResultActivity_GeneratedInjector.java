/*
 * Declares the injection entry point for a FilterResultActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result;

public interface FilterResultActivity_GeneratedInjector {
  void injectFilterResultActivity(FilterResultActivity filterResultActivity);
}

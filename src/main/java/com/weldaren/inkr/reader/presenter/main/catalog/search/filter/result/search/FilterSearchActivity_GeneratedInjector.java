/*
 * Declares the component method that fills a FilterSearchActivity's injected fields.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

public interface FilterSearchActivity_GeneratedInjector {
  void injectFilterSearchActivity(FilterSearchActivity filterSearchActivity);
}

/*
 * Declares the injection entry point for a MoreFilterOptionsFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more;

public interface MoreFilterOptionsFragment_GeneratedInjector {
  void injectMoreFilterOptionsFragment(MoreFilterOptionsFragment moreFilterOptionsFragment);
}

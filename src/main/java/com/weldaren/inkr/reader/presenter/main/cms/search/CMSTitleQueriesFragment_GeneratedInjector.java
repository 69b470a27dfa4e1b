/*
 * Declares the injection entry point through which a component fills a CMSTitleQueriesFragment's
 * dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

public interface CMSTitleQueriesFragment_GeneratedInjector {
  void injectCMSTitleQueriesFragment(CMSTitleQueriesFragment cMSTitleQueriesFragment);
}

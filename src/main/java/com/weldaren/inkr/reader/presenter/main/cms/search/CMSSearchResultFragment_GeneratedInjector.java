/*
 * Declares the injection entry point through which a component fills a CMSSearchResultFragment's
 * dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

public interface CMSSearchResultFragment_GeneratedInjector {
  void injectCMSSearchResultFragment(CMSSearchResultFragment cMSSearchResultFragment);
}

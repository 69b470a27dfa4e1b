/*
 * Declares the injection entry point through which a component fills a CMSSearchActivity's
 * dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

public interface CMSSearchActivity_GeneratedInjector {
  void injectCMSSearchActivity(CMSSearchActivity cMSSearchActivity);
}

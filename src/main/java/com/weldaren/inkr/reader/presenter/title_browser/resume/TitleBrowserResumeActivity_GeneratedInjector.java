/*
 * Callback that a component implements to inject a TitleBrowserResumeActivity's members.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume;

public interface TitleBrowserResumeActivity_GeneratedInjector {
  void injectTitleBrowserResumeActivity(TitleBrowserResumeActivity titleBrowserResumeActivity);
}

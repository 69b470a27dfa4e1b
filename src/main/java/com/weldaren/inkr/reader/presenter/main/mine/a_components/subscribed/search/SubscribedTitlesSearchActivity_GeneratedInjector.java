/*
 * Declares the call a component uses to inject a SubscribedTitlesSearchActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

public interface SubscribedTitlesSearchActivity_GeneratedInjector {
  void injectSubscribedTitlesSearchActivity(SubscribedTitlesSearchActivity subscribedTitlesSearchActivity);
}

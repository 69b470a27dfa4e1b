/*
 * Contract by which the injection component fills a SuggestActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest;

public interface SuggestActivity_GeneratedInjector {
  void injectSuggestActivity(SuggestActivity suggestActivity);
}

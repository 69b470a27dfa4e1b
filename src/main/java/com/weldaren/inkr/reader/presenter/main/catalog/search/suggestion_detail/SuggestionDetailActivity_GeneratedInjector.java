/*
 * Declares the hook a component implements to inject a SuggestionDetailActivity's members.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

public interface SuggestionDetailActivity_GeneratedInjector {
  void injectSuggestionDetailActivity(SuggestionDetailActivity suggestionDetailActivity);
}

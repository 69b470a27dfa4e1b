/*
 * Declares the hook a component implements to inject a SuggestionDetailFragment's members.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

public interface SuggestionDetailFragment_GeneratedInjector {
  void injectSuggestionDetailFragment(SuggestionDetailFragment suggestionDetailFragment);
}

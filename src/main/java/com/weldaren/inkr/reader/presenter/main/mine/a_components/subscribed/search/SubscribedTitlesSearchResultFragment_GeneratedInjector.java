/*
 * Declares the method a Hilt component implements to inject the search result fragment's
 * dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

public interface SubscribedTitlesSearchResultFragment_GeneratedInjector {
  void injectSubscribedTitlesSearchResultFragment(
      SubscribedTitlesSearchResultFragment subscribedTitlesSearchResultFragment);
}

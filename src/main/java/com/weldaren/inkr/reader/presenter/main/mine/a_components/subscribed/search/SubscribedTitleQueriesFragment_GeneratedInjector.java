/*
 * Declares the call a component uses to inject a SubscribedTitleQueriesFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

public interface SubscribedTitleQueriesFragment_GeneratedInjector {
  void injectSubscribedTitleQueriesFragment(SubscribedTitleQueriesFragment subscribedTitleQueriesFragment);
}

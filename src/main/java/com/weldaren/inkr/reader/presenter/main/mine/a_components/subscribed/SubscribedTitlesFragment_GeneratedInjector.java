/*
 * Declares the method a component implements to fill a SubscribedTitlesFragment's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

public interface SubscribedTitlesFragment_GeneratedInjector {
  void injectSubscribedTitlesFragment(SubscribedTitlesFragment subscribedTitlesFragment);
}

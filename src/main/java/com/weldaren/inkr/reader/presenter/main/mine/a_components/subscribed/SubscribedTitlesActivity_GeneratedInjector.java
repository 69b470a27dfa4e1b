/*
 * Declares the method a component implements to fill a SubscribedTitlesActivity's injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

public interface SubscribedTitlesActivity_GeneratedInjector {
  void injectSubscribedTitlesActivity(SubscribedTitlesActivity subscribedTitlesActivity);
}

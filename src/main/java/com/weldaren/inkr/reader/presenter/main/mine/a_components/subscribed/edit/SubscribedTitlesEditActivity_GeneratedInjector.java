/*
 * Declares the call a component uses to inject a SubscribedTitlesEditActivity's members.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

public interface SubscribedTitlesEditActivity_GeneratedInjector {
  void injectSubscribedTitlesEditActivity(
      SubscribedTitlesEditActivity subscribedTitlesEditActivity);
}

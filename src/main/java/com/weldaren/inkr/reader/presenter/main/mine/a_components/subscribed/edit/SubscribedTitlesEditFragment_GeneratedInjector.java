/*
 * Declares the call a component uses to inject a SubscribedTitlesEditFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

public interface SubscribedTitlesEditFragment_GeneratedInjector {
  void injectSubscribedTitlesEditFragment(SubscribedTitlesEditFragment subscribedTitlesEditFragment);
}

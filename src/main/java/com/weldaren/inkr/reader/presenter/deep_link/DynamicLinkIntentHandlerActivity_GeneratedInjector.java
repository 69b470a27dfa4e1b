/*
 * Lets the injection component fill a DynamicLinkIntentHandlerActivity's injected members.
 */
package com.weldaren.inkr.reader.presenter.deep_link;

public interface DynamicLinkIntentHandlerActivity_GeneratedInjector {
  void injectDynamicLinkIntentHandlerActivity(
      DynamicLinkIntentHandlerActivity dynamicLinkIntentHandlerActivity);
}

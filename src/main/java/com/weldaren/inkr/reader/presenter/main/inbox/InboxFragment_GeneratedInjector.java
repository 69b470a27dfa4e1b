/*
 * Declares the single method through which an InboxFragment receives its injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}

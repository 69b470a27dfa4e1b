/*
 * Declares the single method through which an InboxActivitiesFragment receives its injected
 * dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

public interface InboxActivitiesFragment_GeneratedInjector {
  void injectInboxActivitiesFragment(InboxActivitiesFragment inboxActivitiesFragment);
}

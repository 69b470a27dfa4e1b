/*
 * Declares the single method through which a component fills an InkHistoryActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

public interface InkHistoryActivity_GeneratedInjector {
  void injectInkHistoryActivity(InkHistoryActivity inkHistoryActivity);
}

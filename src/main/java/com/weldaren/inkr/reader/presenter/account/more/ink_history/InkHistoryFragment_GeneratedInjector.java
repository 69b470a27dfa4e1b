/*
 * Declares the single method through which a component fills an InkHistoryFragment's dependencies.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

public interface InkHistoryFragment_GeneratedInjector {
  void injectInkHistoryFragment(InkHistoryFragment inkHistoryFragment);
}

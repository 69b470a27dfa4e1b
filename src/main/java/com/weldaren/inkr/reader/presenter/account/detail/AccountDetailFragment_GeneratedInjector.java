/*
 * Declares the hook through which an AccountDetailFragment receives its injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.account.detail;

public interface AccountDetailFragment_GeneratedInjector {
  void injectAccountDetailFragment(AccountDetailFragment accountDetailFragment);
}

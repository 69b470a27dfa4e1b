/*
 * Declares the one method through which an AccountActivity receives its injected fields.
 */
package com.weldaren.inkr.reader.presenter.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity unsafeCast);
}

/*
 * Declares the one method through which a component fills an AddAccountActivity's injectable
 * fields.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

public interface AddAccountActivity_GeneratedInjector {
  void injectAddAccountActivity(AddAccountActivity addAccountActivity);
}

/*
 * Declares the hook that fills the injected members of an AccountMoreActivity.
 */
package com.weldaren.inkr.reader.presenter.account.more;

public interface AccountMoreActivity_GeneratedInjector {
  void injectAccountMoreActivity(AccountMoreActivity accountMoreActivity);
}

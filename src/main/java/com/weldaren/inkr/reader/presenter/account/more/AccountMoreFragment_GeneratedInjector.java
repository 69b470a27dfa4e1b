/*
 * Declares the hook that fills the injected members of an AccountMoreFragment.
 */
package com.weldaren.inkr.reader.presenter.account.more;

public interface AccountMoreFragment_GeneratedInjector {
  void injectAccountMoreFragment(AccountMoreFragment accountMoreFragment);
}

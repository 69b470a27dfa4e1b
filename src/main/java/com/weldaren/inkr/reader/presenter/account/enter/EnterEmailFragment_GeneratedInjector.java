/*
 * Declares the hook that fills the injected members of an EnterEmailFragment.
 */
package com.weldaren.inkr.reader.presenter.account.enter;

public interface EnterEmailFragment_GeneratedInjector {
  void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);
}

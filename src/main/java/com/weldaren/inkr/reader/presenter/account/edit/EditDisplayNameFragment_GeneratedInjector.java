/*
 * Declares the hook that fills the injected members of an EditDisplayNameFragment.
 */
package com.weldaren.inkr.reader.presenter.account.edit;

public interface EditDisplayNameFragment_GeneratedInjector {
  void injectEditDisplayNameFragment(EditDisplayNameFragment editDisplayNameFragment);
}

/*
 * Declares the call a Hilt component uses to inject FragmentLockIndicator.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator;

public interface FragmentLockIndicator_GeneratedInjector {
  void injectFragmentLockIndicator(FragmentLockIndicator fragmentLockIndicator);
}

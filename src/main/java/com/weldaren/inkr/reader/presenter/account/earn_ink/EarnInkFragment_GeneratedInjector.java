/*
 * Declares the hook through which an EarnInkFragment receives its injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

public interface EarnInkFragment_GeneratedInjector {
  void injectEarnInkFragment(EarnInkFragment earnInkFragment);
}

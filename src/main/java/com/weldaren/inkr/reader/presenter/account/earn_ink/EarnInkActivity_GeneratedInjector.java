/*
 * Hook that fills an EarnInkActivity's dependencies; Hilt_EarnInkActivity calls it on its
 * component.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

public interface EarnInkActivity_GeneratedInjector {
  void injectEarnInkActivity(EarnInkActivity earnInkActivity);
}

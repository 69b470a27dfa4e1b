/*
 * Declares the single method through which a component injects a PickTitleForFreeUnlockFragment.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

public interface PickTitleForFreeUnlockFragment_GeneratedInjector {
  void injectPickTitleForFreeUnlockFragment(PickTitleForFreeUnlockFragment pickTitleForFreeUnlockFragment);
}

/*
 * Declares the single method through which a component injects an UnlockedTitleFragment.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

public interface UnlockedTitleFragment_GeneratedInjector {
  void injectUnlockedTitleFragment(UnlockedTitleFragment unlockedTitleFragment);
}

/*
 * Declares the single method through which a component injects a WeeklyFreeUnlockActivity.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

public interface WeeklyFreeUnlockActivity_GeneratedInjector {
  void injectWeeklyFreeUnlockActivity(WeeklyFreeUnlockActivity weeklyFreeUnlockActivity);
}

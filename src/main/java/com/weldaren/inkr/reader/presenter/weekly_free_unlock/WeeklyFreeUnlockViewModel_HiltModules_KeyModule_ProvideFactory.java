/*
 * Supplies KeyModule's constant true through a Dagger factory; create() returns one shared
 * instance held by a nested holder class, and both get() and the static provide() delegate to
 * KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

import dagger.internal.Factory;

public final class WeeklyFreeUnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyFreeUnlockViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyFreeUnlockViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeeklyFreeUnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyFreeUnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

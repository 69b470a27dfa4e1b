/*
 * Factory<Boolean> whose get always returns true through KeyModule.provide. create hands out one
 * shared instance from InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import dagger.internal.Factory;

public final class TrendingTodayDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrendingTodayDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrendingTodayDetailActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is built once, when create
   * first runs.
   */
  private static final class InstanceHolder {
    private static final TrendingTodayDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingTodayDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry for IePerksDetailViewModel as a Dagger Factory. get and
 * provide forward to KeyModule.provide, which yields true, and create returns the single instance
 * held by InstanceHolder.
 */
package com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail;

import dagger.internal.Factory;

public final class IePerksDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IePerksDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IePerksDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds the shared instance on first use, which makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final IePerksDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IePerksDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

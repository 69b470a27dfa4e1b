/*
 * Supplies KeyModule's constant true as a Dagger factory. create() returns one shared instance
 * held in a nested class, and get() boxes the value from provide().
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link;

import dagger.internal.Factory;

public final class ReferralDynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralDynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralDynamicLinkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, following JVM class initialization rules.
     */
    private static final ReferralDynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralDynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set marker for ViewingRestrictionViewModel; get and provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction;

import dagger.internal.Factory;

public final class ViewingRestrictionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewingRestrictionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created by Java class initialization the first time
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewingRestrictionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewingRestrictionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewingRestrictionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry for ExplicitInfoBottomSheetViewModel as a Dagger Factory of
 * Boolean. get and provide both forward to KeyModule.provide, so the result is always true, and
 * create returns one instance that InstanceHolder builds lazily.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet;

import dagger.internal.Factory;

public final class ExplicitInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExplicitInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExplicitInfoBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExplicitInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExplicitInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

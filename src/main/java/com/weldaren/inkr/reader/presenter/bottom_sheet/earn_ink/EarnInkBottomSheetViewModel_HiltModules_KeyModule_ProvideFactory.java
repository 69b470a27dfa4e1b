/*
 * Wraps KeyModule.provide() in Dagger's Factory interface, so the key-set entry for
 * EarnInkBottomSheetViewModel can be requested through one shared instance. get() boxes the
 * constant true returned by provide().
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink;

import dagger.internal.Factory;

public final class EarnInkBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnInkBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnInkBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EarnInkBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnInkBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

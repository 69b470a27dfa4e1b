/*
 * Exposes the constant true from EditAvatarBottomSheetViewModel_HiltModules.KeyModule. Because the
 * factory holds no state, create() always returns the same instance, and get() and provide() both
 * forward to KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.internal.Factory;

public final class EditAvatarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAvatarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditAvatarBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The singleton is created lazily when create() first touches this holder, and JVM class
   * initialization keeps that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final EditAvatarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAvatarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

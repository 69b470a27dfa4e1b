/*
 * Supplies the key module's true flag as a Boolean through one shared factory instance. The holder
 * class creates that instance on the first create call.
 */
package com.weldaren.inkr.reader.presenter.viewer.setting;

import dagger.internal.Factory;

public final class ViewerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true returned by provide into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewerSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

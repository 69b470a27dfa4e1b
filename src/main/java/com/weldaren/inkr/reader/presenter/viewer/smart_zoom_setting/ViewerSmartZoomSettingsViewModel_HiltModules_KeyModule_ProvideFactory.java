/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean. Both get and the static provide return
 * the module's fixed true, and create returns a single instance that the nested holder class
 * builds on first use through class loading.
 */
package com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting;

import dagger.internal.Factory;

public final class ViewerSmartZoomSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewerSmartZoomSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewerSmartZoomSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewerSmartZoomSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewerSmartZoomSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for ViewerForYouViewModel
 * can be requested like any other binding; every get returns true.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

import dagger.internal.Factory;

public final class ViewerForYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewerForYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewerForYouViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so this one lazily created instance serves every caller of create.
   */
  private static final class InstanceHolder {
    private static final ViewerForYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewerForYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

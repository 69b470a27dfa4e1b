/*
 * Exposes KeyModule's fixed true value as a Factory<Boolean>. create hands out a single shared
 * instance, and each get boxes the result of provide.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import dagger.internal.Factory;

public final class ViewerSimilarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static ViewerSimilarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewerSimilarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final ViewerSimilarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewerSimilarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

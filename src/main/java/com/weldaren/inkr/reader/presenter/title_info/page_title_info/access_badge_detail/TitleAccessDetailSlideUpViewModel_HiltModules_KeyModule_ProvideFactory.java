/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. Both get() and the static provide()
 * return that module method's result, and create() reuses one lazily built instance.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail;

import dagger.internal.Factory;

public final class TitleAccessDetailSlideUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitleAccessDetailSlideUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() boxes this primitive into a Boolean, because Factory's type argument must be an object
   * type.
   */
  public static boolean provide() {
    return TitleAccessDetailSlideUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TitleAccessDetailSlideUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleAccessDetailSlideUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

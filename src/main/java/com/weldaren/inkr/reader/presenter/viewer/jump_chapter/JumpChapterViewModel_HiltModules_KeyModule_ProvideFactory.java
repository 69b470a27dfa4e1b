/*
 * Dagger factory that exposes KeyModule.provide as a boxed Boolean. create hands out one shared
 * factory from a holder class, and get returns the same true value on every call.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

import dagger.internal.Factory;

public final class JumpChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JumpChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JumpChapterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set when the holder class is first initialized, on the first
   * create call, which gives one lazily built instance.
   */
  private static final class InstanceHolder {
    private static final JumpChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JumpChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

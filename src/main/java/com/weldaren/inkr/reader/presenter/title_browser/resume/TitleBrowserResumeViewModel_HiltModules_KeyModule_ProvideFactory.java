/*
 * Supplies the Boolean from TitleBrowserResumeViewModel_HiltModules.KeyModule.provide(), which is
 * always true, through a single shared factory instance.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume;

import dagger.internal.Factory;

public final class TitleBrowserResumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitleBrowserResumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitleBrowserResumeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final TitleBrowserResumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleBrowserResumeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

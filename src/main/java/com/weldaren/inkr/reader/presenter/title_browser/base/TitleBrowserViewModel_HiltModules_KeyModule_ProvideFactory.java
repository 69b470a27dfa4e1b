/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the TitleBrowserViewModel key-set entry.
 * create returns one shared instance.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TitleBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitleBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitleBrowserViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built only when create first loads this class, through the JVM's lazy
  // class initialization.
  private static final class InstanceHolder {
    private static final TitleBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with get boxing the result of the
 * static provide. It has no fields, so create always returns the one instance from the holder
 * class, which the JVM builds on first use.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

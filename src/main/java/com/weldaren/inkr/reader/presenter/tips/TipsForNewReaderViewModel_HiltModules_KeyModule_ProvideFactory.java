/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry for
 * TipsForNewReaderViewModel resolves like any other binding. create hands out one shared instance.
 */
package com.weldaren.inkr.reader.presenter.tips;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipsForNewReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipsForNewReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipsForNewReaderViewModel_HiltModules.KeyModule.provide();
  }

  // Defers building the single instance until create first touches this class, through the JVM's
  // lazy class initialization.
  private static final class InstanceHolder {
    private static final TipsForNewReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipsForNewReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

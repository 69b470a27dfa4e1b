/*
 * Dagger factory for KeyModule.provide(), which yields the constant true entered in the ViewModel
 * key set. The factory holds no state, so create() returns one shared instance from a holder
 * class, and get() boxes the result of provide().
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadLaterTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadLaterTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadLaterTitlesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until create() first touches it, relying
  // on JVM class initialization for thread safety.
  private static final class InstanceHolder {
    private static final ReadLaterTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadLaterTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

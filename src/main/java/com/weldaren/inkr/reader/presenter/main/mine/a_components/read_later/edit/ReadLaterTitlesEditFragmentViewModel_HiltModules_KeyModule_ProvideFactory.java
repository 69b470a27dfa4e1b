/*
 * Dagger factory for KeyModule.provide(), which returns the constant true placed in the ViewModel
 * key set. Because it has no state, create() hands back a single shared instance held in a nested
 * holder class, and get() boxes provide()'s result.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadLaterTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadLaterTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadLaterTitlesEditFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is created only when create() first loads this holder, and JVM class
  // initialization makes that thread safe.
  private static final class InstanceHolder {
    private static final ReadLaterTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadLaterTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule's boolean in a Factory. create() returns a single instance from InstanceHolder,
 * and get() boxes KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreIEViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreIEViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreIEViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating INSTANCE until create() first uses it, and class
  // initialization runs that creation once.
  private static final class InstanceHolder {
    private static final StoreIEViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreIEViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry from KeyModule through one shared factory instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result;

import dagger.internal.Factory;

public final class FilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final FilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes FilterSearchActivityViewModel's key-set flag as a stateless Dagger Factory. get and
 * provide both return the true from KeyModule.provide, and create returns one shared instance held
 * in a nested class that is initialized on first use.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.internal.Factory;

public final class FilterSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FilterSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

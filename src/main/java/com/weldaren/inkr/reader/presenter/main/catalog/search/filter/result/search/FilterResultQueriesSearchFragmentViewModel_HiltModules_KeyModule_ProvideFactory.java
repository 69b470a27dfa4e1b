/*
 * Supplies the key-set flag for FilterResultQueriesSearchFragmentViewModel as a Dagger Factory by
 * delegating to KeyModule.provide, which returns true. The factory holds no state, so create hands
 * back one shared instance from a nested holder class that is initialized on first use.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.internal.Factory;

public final class FilterResultQueriesSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static FilterResultQueriesSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterResultQueriesSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FilterResultQueriesSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResultQueriesSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

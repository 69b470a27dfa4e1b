/*
 * Lets Dagger obtain this view model's key-set marker through the Factory interface, with get and
 * provide both delegating to KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class CompletedStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletedStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletedStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created by class initialization on the first call to create; the factory
   * is stateless.
   */
  private static final class InstanceHolder {
    private static final CompletedStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set marker for the result-queries view model as a Dagger factory, with get and
 * the static provide both returning the true from KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceMatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceMatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceMatureStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class yields one shared instance, which the JVM creates on the first use of create;
   * the factory has no state to share.
   */
  private static final class InstanceHolder {
    private static final AudienceMatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceMatureStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

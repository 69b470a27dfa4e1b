/*
 * Serves the true constant from
 * TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>, with get boxing the result of the static provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single stateless instance is built on first use of create and reused after
   * that.
   */
  private static final class InstanceHolder {
    private static final TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleListingStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

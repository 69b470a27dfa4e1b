/*
 * Supplies the boolean that KeyModule contributes for
 * IePageStoreBrowseResultQueriesFragmentViewModel, both through Dagger's Factory interface and as
 * a plain static call, and create hands back one shared factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create reads it, and JVM class initialization does this once without a
     * lock here.
     */
    private static final IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IePageStoreBrowseResultQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

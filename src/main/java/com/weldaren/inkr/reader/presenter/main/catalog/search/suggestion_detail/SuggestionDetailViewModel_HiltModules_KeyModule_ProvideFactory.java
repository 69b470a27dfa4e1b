/*
 * Supplies the key set entry from SuggestionDetailViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>; get always yields true by delegating to KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

import dagger.internal.Factory;

public final class SuggestionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no fields, so the one shared instance serves every caller.
   */
  public static SuggestionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuggestionDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SuggestionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

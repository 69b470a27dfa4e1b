/*
 * Dagger factory for the result view model's key-set entry; get() boxes the constant true from
 * KeyModule.provide(). It has no fields, so create() returns one instance held by InstanceHolder,
 * which the JVM builds once, on first access.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.internal.Factory;

public final class DislikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DislikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DislikedTitlesSearchResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DislikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DislikedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, sharing one instance that is
 * created lazily.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.internal.Factory;

public final class DownloadedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide().
    return provide();
  }

  public static DownloadedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first use, so only one instance is ever created and every
    // caller shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedTitlesRecentSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedTitlesRecentSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

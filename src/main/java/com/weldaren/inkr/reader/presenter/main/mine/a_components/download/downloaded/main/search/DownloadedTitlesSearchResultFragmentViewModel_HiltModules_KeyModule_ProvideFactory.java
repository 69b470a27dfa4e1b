/*
 * Exposes KeyModule's marker value as a Dagger Factory of Boolean. Both get() and provide() end in
 * KeyModule.provide(), so they always yield true, and create() always hands back one shared
 * instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.internal.Factory;

public final class DownloadedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedTitlesSearchResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder creates INSTANCE only the first time create() reads it. The JVM initializes the
   * class once, so callers that race on that first read still share a single instance.
   */
  private static final class InstanceHolder {
    private static final DownloadedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

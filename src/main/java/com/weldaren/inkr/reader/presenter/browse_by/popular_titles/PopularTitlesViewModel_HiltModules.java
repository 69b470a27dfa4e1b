/*
 * Pairs a BrowseBySwitchFragmentViewModel_HiltModules view walker with a
 * RewardedVideoAd$RewardedVideoLoadAdConfig.read built on it, and exposes the
 * PopularTitlesViewModel key string.
 */
package com.weldaren.inkr.reader.presenter.browse_by.popular_titles;

import com.weldaren.inkr.reader.presenter.browse_by.switches.BrowseBySwitchFragmentViewModel_HiltModules;

import o.RewardedVideoAd$RewardedVideoLoadAdConfig;

public final class PopularTitlesViewModel_HiltModules {
  public final BrowseBySwitchFragmentViewModel_HiltModules IconCompatParcelizer = new BrowseBySwitchFragmentViewModel_HiltModules();
  /**
   * Field initializers run in declaration order, so IconCompatParcelizer is already set when
   * passed here; swapping the two lines would pass null.
   */
  public final RewardedVideoAd$RewardedVideoLoadAdConfig.read RemoteActionCompatParcelizer = new RewardedVideoAd$RewardedVideoLoadAdConfig.read(IconCompatParcelizer);

  public static final class KeyModule {
    public static String IconCompatParcelizer() {
      return "com.weldaren.inkr.reader.presenter.browse_by.popular_titles.PopularTitlesViewModel";
    }
  }
}

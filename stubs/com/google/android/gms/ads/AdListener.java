// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads 20+).
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}

  public void onAdImpression() {}
}

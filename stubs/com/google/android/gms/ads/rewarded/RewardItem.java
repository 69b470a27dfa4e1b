// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads 20+).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
  int getAmount();
}

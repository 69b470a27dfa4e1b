// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads 20+): every load ends with no fill.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
  private static final int ERROR_CODE_NO_FILL = 3;

  public static void load(
      Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
    LoadAdError noFill = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(noFill));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);
}

// Stand-in for com.google.android.gms.ads.AdView (play-services-ads 20+): an empty view whose every load ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
  private static final int ERROR_CODE_NO_FILL = 3;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    LoadAdError noFill = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    handler.post(
        () -> {
          if (adListener != null) {
            adListener.onAdFailedToLoad(noFill);
          }
        });
  }

  public void pause() {}

  public void resume() {}

  public void destroy() {
    handler.removeCallbacksAndMessages(null);
    adListener = null;
  }
}

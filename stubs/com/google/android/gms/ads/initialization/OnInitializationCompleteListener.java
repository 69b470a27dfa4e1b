// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads 20+).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus initializationStatus);
}

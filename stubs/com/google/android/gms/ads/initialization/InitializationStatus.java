// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads 20+).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}

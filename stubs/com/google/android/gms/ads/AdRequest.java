// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads 20+).
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}

// Stand-in for com.google.android.gms.ads.RequestConfiguration (play-services-ads 20+).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestConfiguration {
  private final List<String> testDeviceIds;

  private RequestConfiguration(List<String> testDeviceIds) {
    this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
  }

  public static class Builder {
    private final List<String> testDeviceIds = new ArrayList<>();

    public Builder setTestDeviceIds(List<String> testDeviceIds) {
      this.testDeviceIds.clear();
      this.testDeviceIds.addAll(testDeviceIds);
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(testDeviceIds);
    }
  }
}

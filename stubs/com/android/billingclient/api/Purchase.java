// Stand-in for Google Play Billing's purchase (com.android.billingclient:billing 7): a paid purchase that a test
// registered with the server replacement; it counts as acknowledged once the app's server has verified it.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  private final String productId;
  private final String purchaseToken;
  private final String packageName;
  private final boolean acknowledged;

  Purchase(String productId, String purchaseToken, String packageName, boolean acknowledged) {
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.packageName = packageName;
    this.acknowledged = acknowledged;
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }

  public List<String> getProducts() {
    return Collections.singletonList(productId);
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public String getPackageName() {
    return packageName;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }
}

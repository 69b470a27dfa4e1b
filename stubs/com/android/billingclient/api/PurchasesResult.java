// Stand-in for Google Play Billing's purchases answer (com.android.billingclient:billing-ktx 7).
package com.android.billingclient.api;

import java.util.List;

public class PurchasesResult {
  private final List<Purchase> purchasesList;

  PurchasesResult(List<Purchase> purchasesList) {
    this.purchasesList = purchasesList;
  }

  public List<Purchase> getPurchasesList() {
    return purchasesList;
  }
}

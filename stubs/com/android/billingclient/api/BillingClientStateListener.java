// Stand-in for Google Play Billing's connection listener (com.android.billingclient:billing 7).
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}

// Stand-in for Google Play Billing's consume answer (com.android.billingclient:billing-ktx 7).
package com.android.billingclient.api;

public class ConsumeResult {
  private final BillingResult billingResult;

  ConsumeResult(BillingResult billingResult) {
    this.billingResult = billingResult;
  }

  public BillingResult getBillingResult() {
    return billingResult;
  }
}

// Stand-in for Google Play Billing's product-details answer (com.android.billingclient:billing-ktx 7).
package com.android.billingclient.api;

import java.util.List;

public class ProductDetailsResult {
  private final BillingResult billingResult;
  private final List<ProductDetails> productDetailsList;

  ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
    this.billingResult = billingResult;
    this.productDetailsList = productDetailsList;
  }

  public BillingResult getBillingResult() {
    return billingResult;
  }

  public List<ProductDetails> getProductDetailsList() {
    return productDetailsList;
  }
}

// Stand-in for Google Play Billing's product details (com.android.billingclient:billing 7): a one-time product with
// its price, or a subscription with one offer of one pricing phase.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class ProductDetails {
  private final String productId;
  private final String productType;
  private final String title;
  private final long priceAmountMicros;
  private final String priceCurrencyCode;
  private final String billingPeriod;

  ProductDetails(String productId, String productType, String title, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
    this.productId = productId;
    this.productType = productType;
    this.title = title;
    this.priceAmountMicros = priceAmountMicros;
    this.priceCurrencyCode = priceCurrencyCode;
    this.billingPeriod = billingPeriod;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  public String getTitle() {
    return title;
  }

  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
    return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
  }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return BillingClient.ProductType.SUBS.equals(productType) ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
  }

  private String formattedPrice() {
    NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
    format.setCurrency(Currency.getInstance(priceCurrencyCode));
    return format.format(priceAmountMicros / 1_000_000.0);
  }

  public final class OneTimePurchaseOfferDetails {
    public String getFormattedPrice() {
      return formattedPrice();
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }
  }

  public final class SubscriptionOfferDetails {
    public String getOfferToken() {
      return productId + ":" + billingPeriod;
    }

    public PricingPhases getPricingPhases() {
      return new PricingPhases();
    }
  }

  public final class PricingPhases {
    public List<PricingPhase> getPricingPhaseList() {
      return Collections.singletonList(new PricingPhase());
    }
  }

  public final class PricingPhase {
    public String getFormattedPrice() {
      return formattedPrice();
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }

    public String getBillingPeriod() {
      return billingPeriod;
    }
  }
}

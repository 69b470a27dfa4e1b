// Stand-in for Google Play Billing's client (com.android.billingclient:billing 7): no Play Store runs here. The Play
// side (the products with their prices, the purchases a test registered) is read from the server replacement that
// the system property inkr.server names; without it every query fails. A purchase flow ends as a cancelled one does
// unless a test registered a paid purchase of that product there.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;

public class BillingClient {
  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
  }

  static final int SERVICE_DISCONNECTED = -1;
  static final int USER_CANCELED = 1;

  private final Context context;
  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private volatile boolean ready;

  private BillingClient(Context context, PurchasesUpdatedListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(context, listener);
    }
  }

  public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
  }

  public void endConnection() {
    ready = false;
  }

  public boolean isReady() {
    return ready;
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) return new BillingResult(SERVICE_DISCONNECTED, "Not connected");
    ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
    new Thread(() -> {
      Purchase paid = null;
      for (Purchase p : queryPurchases(product.getProductType()).getPurchasesList()) {
        if (p.getProducts().contains(product.getProductId()) && !p.isAcknowledged()) paid = p;
      }
      List<Purchase> purchases = paid == null ? null : Collections.singletonList(paid);
      BillingResult result = paid == null
          ? new BillingResult(USER_CANCELED, "The purchase was not paid")
          : new BillingResult(BillingResponseCode.OK, "");
      main.post(() -> listener.onPurchasesUpdated(result, purchases));
    }).start();
    return new BillingResult(BillingResponseCode.OK, "");
  }

  ProductDetailsResult productDetails(QueryProductDetailsParams params) {
    if (!ready) return new ProductDetailsResult(new BillingResult(SERVICE_DISCONNECTED, "Not connected"), null);
    try {
      return new ProductDetailsResult(new BillingResult(BillingResponseCode.OK, ""), PlayStore.products(params.getProductList()));
    } catch (Exception e) {
      return new ProductDetailsResult(new BillingResult(BillingResponseCode.ERROR, String.valueOf(e)), null);
    }
  }

  PurchasesResult queryPurchases(String productType) {
    if (!ready) return new PurchasesResult(Collections.emptyList());
    try {
      return new PurchasesResult(PlayStore.purchases(productType, context.getPackageName()));
    } catch (Exception e) {
      return new PurchasesResult(Collections.emptyList());
    }
  }

  ConsumeResult consume(ConsumeParams params) {
    if (!ready) return new ConsumeResult(new BillingResult(SERVICE_DISCONNECTED, "Not connected"));
    try {
      PlayStore.consume(params.getPurchaseToken());
      return new ConsumeResult(new BillingResult(BillingResponseCode.OK, ""));
    } catch (Exception e) {
      return new ConsumeResult(new BillingResult(BillingResponseCode.ERROR, String.valueOf(e)));
    }
  }
}

// Part of the Google Play Billing stand-in: the Play side, read from the server replacement (system property
// inkr.server): GET /_play/products (ids, types, titles, prices), GET /_play/purchases (the paid purchases a test
// registered and nobody consumed), POST /_play/consume.
package com.android.billingclient.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class PlayStore {
  private PlayStore() {}

  static List<ProductDetails> products(List<QueryProductDetailsParams.Product> asked) throws Exception {
    JSONArray all = (JSONArray) call("GET", "/_play/products", null);
    Map<String, JSONObject> byId = new HashMap<>();
    for (int i = 0; i < all.length(); i++) byId.put(all.getJSONObject(i).getString("productId"), all.getJSONObject(i));
    List<ProductDetails> out = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : asked) {
      JSONObject p = byId.get(product.getProductId());
      if (p == null || !p.getString("type").equals(product.getProductType())) continue;
      out.add(new ProductDetails(p.getString("productId"), p.getString("type"), p.getString("title"),
          p.getLong("priceAmountMicros"), p.getString("priceCurrencyCode"), p.optString("billingPeriod")));
    }
    return out;
  }

  static List<Purchase> purchases(String productType, String packageName) throws Exception {
    JSONArray all = (JSONArray) call("GET", "/_play/purchases?type=" + URLEncoder.encode(productType, "UTF-8"), null);
    List<Purchase> out = new ArrayList<>();
    for (int i = 0; i < all.length(); i++) {
      JSONObject p = all.getJSONObject(i);
      out.add(new Purchase(p.getString("productId"), p.getString("purchaseToken"), packageName, p.getBoolean("acknowledged")));
    }
    return out;
  }

  static void consume(String purchaseToken) throws Exception {
    call("POST", "/_play/consume", new JSONObject().put("purchaseToken", purchaseToken).toString());
  }

  private static Object call(String method, String path, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("inkr.server") + path).openConnection();
    connection.setRequestMethod(method);
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = connection.getInputStream()) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
    }
    JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
    if (answer.getInt("code") != 0) throw new IllegalStateException(answer.optString("data"));
    return answer.get("data");
  }
}

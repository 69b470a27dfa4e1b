// Stand-in for Google Play Billing's product-details query parameters (com.android.billingclient:billing 7).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
  private final List<Product> productList;

  private QueryProductDetailsParams(List<Product> productList) {
    this.productList = productList;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  List<Product> getProductList() {
    return productList;
  }

  public static final class Builder {
    private List<Product> productList;

    public Builder setProductList(List<Product> productList) {
      this.productList = productList;
      return this;
    }

    public QueryProductDetailsParams build() {
      return new QueryProductDetailsParams(productList);
    }
  }

  public static final class Product {
    private final String productId;
    private final String productType;

    private Product(String productId, String productType) {
      this.productId = productId;
      this.productType = productType;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    String getProductId() {
      return productId;
    }

    String getProductType() {
      return productType;
    }

    public static final class Builder {
      private String productId;
      private String productType;

      public Builder setProductId(String productId) {
        this.productId = productId;
        return this;
      }

      public Builder setProductType(String productType) {
        this.productType = productType;
        return this;
      }

      public Product build() {
        return new Product(productId, productType);
      }
    }
  }
}

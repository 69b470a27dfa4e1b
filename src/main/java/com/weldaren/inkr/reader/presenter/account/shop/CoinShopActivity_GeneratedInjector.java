/*
 * Contract a Dagger component implements to inject dependencies into a CoinShopActivity.
 */
package com.weldaren.inkr.reader.presenter.account.shop;

public interface CoinShopActivity_GeneratedInjector {
  void injectCoinShopActivity(CoinShopActivity unused);
}

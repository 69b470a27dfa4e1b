/*
 * Contract a Dagger component implements to inject dependencies into a TradeInkFragment.
 */
package com.weldaren.inkr.reader.presenter.account.shop.ink;

public interface TradeInkFragment_GeneratedInjector {
  void injectTradeInkFragment(TradeInkFragment unused);
}

/*
 * Hilt component entry point that injects fields into a CoinHistoryActivity.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history;

public interface CoinHistoryActivity_GeneratedInjector {
  void injectCoinHistoryActivity(CoinHistoryActivity coinHistoryActivity);
}

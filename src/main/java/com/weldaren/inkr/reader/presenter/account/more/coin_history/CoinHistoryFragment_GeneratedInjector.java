/*
 * Hilt component entry point that injects fields into a CoinHistoryFragment.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history;

public interface CoinHistoryFragment_GeneratedInjector {
  void injectCoinHistoryFragment(CoinHistoryFragment coinHistoryFragment);
}

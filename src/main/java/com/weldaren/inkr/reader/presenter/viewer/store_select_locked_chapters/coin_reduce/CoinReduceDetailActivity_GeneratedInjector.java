/*
 * Declares the one method that injects dependencies into a CoinReduceDetailActivity.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce;

public interface CoinReduceDetailActivity_GeneratedInjector {
  void injectCoinReduceDetailActivity(CoinReduceDetailActivity coinReduceDetailActivity);
}

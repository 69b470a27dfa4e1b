/*
 * Declares the single method that injects dependencies into PurchasedListActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

public interface PurchasedListActivity_GeneratedInjector {
  void injectPurchasedListActivity(PurchasedListActivity purchasedListActivity);
}

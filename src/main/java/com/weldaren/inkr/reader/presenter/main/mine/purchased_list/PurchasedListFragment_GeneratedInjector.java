/*
 * Declares the single method that injects dependencies into PurchasedListFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

public interface PurchasedListFragment_GeneratedInjector {
  void injectPurchasedListFragment(PurchasedListFragment purchasedListFragment);
}

/*
 * Declares the method a component uses to inject StoreListingTabFragment.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab;

public interface StoreListingTabFragment_GeneratedInjector {
  void injectStoreListingTabFragment(StoreListingTabFragment storeListingTabFragment);
}

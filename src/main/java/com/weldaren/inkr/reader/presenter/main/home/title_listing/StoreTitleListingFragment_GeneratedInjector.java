/*
 * Declares the method a component uses to inject StoreTitleListingFragment.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

public interface StoreTitleListingFragment_GeneratedInjector {
  void injectStoreTitleListingFragment(StoreTitleListingFragment storeTitleListingFragment);
}

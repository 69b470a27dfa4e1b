/*
 * Single-method contract for filling the dependencies of the StoreDynamicTitleListingFragment
 * passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

public interface StoreDynamicTitleListingFragment_GeneratedInjector {
  void injectStoreDynamicTitleListingFragment(
      StoreDynamicTitleListingFragment storeDynamicTitleListingFragment);
}

/*
 * Single-method contract for filling a StoreDynamicTitleListingActivity's dependencies. The
 * activity's inject method reaches it by casting the component it obtains.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

public interface StoreDynamicTitleListingActivity_GeneratedInjector {
  void injectStoreDynamicTitleListingActivity(
      StoreDynamicTitleListingActivity storeDynamicTitleListingActivity);
}

/*
 * Declares the single method a component uses to inject StoreTitleListingActivity.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

public interface StoreTitleListingActivity_GeneratedInjector {
  void injectStoreTitleListingActivity(
      StoreTitleListingActivity storeTitleListingActivity);
}

/*
 * Builds StoreListingTabViewModel from a listing type, a tab count and a location. With no
 * injected dependencies, get() and newInstance() both call the constructor, and each call returns
 * a new object.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab;

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType;

public final class StoreListingTabViewModel_Factory {
  public StoreListingTabViewModel get(StoreTitleListingType listingType, int numOfTabs,
      String location) {
    return newInstance(listingType, numOfTabs, location);
  }

  public static StoreListingTabViewModel_Factory create() {
    return new StoreListingTabViewModel_Factory();
  }

  public static StoreListingTabViewModel newInstance(StoreTitleListingType listingType,
      int numOfTabs, String location) {
    return new StoreListingTabViewModel(listingType, numOfTabs, location);
  }
}

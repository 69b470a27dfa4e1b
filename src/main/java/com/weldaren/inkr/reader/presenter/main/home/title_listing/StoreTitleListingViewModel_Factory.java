/*
 * Builds StoreTitleListingViewModel from tab titles, listing data and a selected tab position. The
 * class holds no dependencies, so get() and newInstance() both just call the constructor, and each
 * call returns a new object.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType;

import java.util.List;

public final class StoreTitleListingViewModel_Factory {
  public StoreTitleListingViewModel get(List<String> titleTabs,
      List<? extends StoreTitleListingType> titleListingData, int selectedTabPosition) {
    return newInstance(titleTabs, titleListingData, selectedTabPosition);
  }

  public static StoreTitleListingViewModel_Factory create() {
    return new StoreTitleListingViewModel_Factory();
  }

  public static StoreTitleListingViewModel newInstance(List<String> titleTabs,
      List<? extends StoreTitleListingType> titleListingData, int selectedTabPosition) {
    return new StoreTitleListingViewModel(titleTabs, titleListingData, selectedTabPosition);
  }
}

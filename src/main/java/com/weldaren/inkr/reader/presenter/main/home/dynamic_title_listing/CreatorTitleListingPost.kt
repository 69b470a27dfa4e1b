/*
 * Posts a creator title listing to the view model's live data as one entry keyed by the section's
 * view model name.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

internal fun StoreDynamicTitleListingViewModel.postCreatorTitleListing(
    data: StoreTitleListingType.Normal,
) {
    val keyLoading = sectionItemType.viewModelName
    val dataEntry = keyLoading to data
    _titleListingData.postValue(listOf(dataEntry))
}

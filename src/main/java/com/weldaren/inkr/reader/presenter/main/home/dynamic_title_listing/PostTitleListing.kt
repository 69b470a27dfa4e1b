package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

/**
 * Post [titleListing] to the title listing data.
 */
internal fun StoreDynamicTitleListingViewModel.postTitleListing(
    titleListing: List<Pair<String, StoreTitleListingType.DailyUpdates>>
) = _titleListingData.postValue(titleListing)

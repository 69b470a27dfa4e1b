package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

/**
 * Post [counting] to the title listing data, keyed by the section item type's view model name.
 */
internal fun StoreDynamicTitleListingViewModel.postCountingListing(
    counting: StoreTitleListingType.Counting
) = _titleListingData.postValue(
        listOf(sectionItemType.viewModelName to counting)
)

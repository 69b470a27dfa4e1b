/*
 * Hands a list of keyed Normal title listings to the view model's title listing data instead of
 * returning it.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import kotlin.Pair

internal class PostNormalTitleListing(private val viewModel: StoreDynamicTitleListingViewModel) {

    /**
     * Nothing is returned, so callers see the result only by observing the view model's title
     * listing data.
     */
    suspend operator fun invoke(list: List<Pair<String, StoreTitleListingType.Normal>>) {
        viewModel._titleListingData.postValue(list)
    }
}

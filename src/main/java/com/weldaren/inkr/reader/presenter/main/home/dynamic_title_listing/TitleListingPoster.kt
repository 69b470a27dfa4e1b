/*
 * Publishes a list of keyed orderings to the view model by calling postValue on its
 * _titleListingData; it keeps no state besides the view model reference.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

import kotlin.Pair

internal class TitleListingPoster(
    private val viewModel: StoreDynamicTitleListingViewModel
) {
    suspend operator fun invoke(titleIdsOrdering: List<Pair<String, StoreTitleListingType.Ordering>>) =
        viewModel._titleListingData.postValue(titleIdsOrdering)
}

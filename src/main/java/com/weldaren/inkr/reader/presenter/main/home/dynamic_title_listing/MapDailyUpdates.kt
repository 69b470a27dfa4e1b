package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType

/**
 * Map [titleListGroups] to [StoreTitleListingType.DailyUpdates].
 */
internal fun StoreDynamicTitleListingViewModel.mapDailyUpdates(
    titleListGroups: List<Pair<String, List<String>>>
): List<Pair<String, StoreTitleListingType.DailyUpdates>> = titleListGroups.map { titleListGroup ->
    titleListGroup.first to StoreTitleListingType.DailyUpdates(
        titleListGroup.first,
        emptyList(),
        true,
    )
}

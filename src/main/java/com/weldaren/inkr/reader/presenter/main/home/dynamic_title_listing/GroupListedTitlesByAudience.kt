package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Group [titleItems] by audience.
 */
internal suspend fun StoreDynamicTitleListingViewModel.groupListedTitlesByAudience(
    titleItems: List<SectionTitle>
): List<Pair<String, List<String>>> = groupTitleByAudience(titleItems)

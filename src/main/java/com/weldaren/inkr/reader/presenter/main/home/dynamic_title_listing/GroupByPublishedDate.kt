package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Group [titleList] by published date into pairs of date key and list of title ids.
 */
internal fun StoreDynamicTitleListingViewModel.groupByPublishedDate(
    titleList: List<SectionTitle>
): List<Pair<String, List<String>>> = groupTitleByPublishedDate(titleList)

package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.section.CountItem
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Count published chapters of [titleList] in the last 14 days.
 * Titles without an id are skipped.
 */
internal fun StoreDynamicTitleListingViewModel.countPublishedChapters(
    titleList: List<SectionTitle>
): StoreTitleListingType.Counting = StoreTitleListingType.Counting(
        titleList.mapNotNull { title ->
            title.id?.let { id -> CountItem(id, title.noOfPublishedChaptersLast14Days ?: 0) }
        },
        true
)

package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Filter titles from [titleList] and sort them by latest chapter published date, newest first.
 */
internal fun StoreDynamicTitleListingViewModel.filterAndSortTitles(
    titleList: List<SectionTitle>
): List<SectionTitle> = filterTitles(titleList).sortedByDescending { it.latestChapterPublishedDate }

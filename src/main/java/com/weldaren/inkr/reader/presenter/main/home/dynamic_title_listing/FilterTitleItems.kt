package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Filter titles from [titleItems].
 */
internal fun StoreDynamicTitleListingViewModel.filterTitleItems(
    titleItems: List<SectionTitle>
): List<SectionTitle> = filterTitles(titleItems)

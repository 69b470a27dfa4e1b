package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * Filter [titleList].
 */
internal fun StoreDynamicTitleListingViewModel.filterTitleList(
    titleList: List<SectionTitle>
): List<SectionTitle> = filterTitles(titleList)

/*
 * Wraps the view model's title filter as a callable step that takes a list of section titles and
 * returns the filtered list.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal class FilterTitlesFirst(private val viewModel: StoreDynamicTitleListingViewModel) {
    suspend operator fun invoke(list: List<SectionTitle>): List<SectionTitle> {
        return viewModel.filterTitles(list)
    }
}

/*
 * Exposes the same view model title filter as a separate callable step, so a pipeline can filter
 * twice with different instances.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal class FilterTitlesSecond(private val viewModel: StoreDynamicTitleListingViewModel) {
    suspend operator fun invoke(list: List<SectionTitle>): List<SectionTitle> {
        return viewModel.filterTitles(list)
    }
}

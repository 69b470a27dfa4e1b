/*
 * Groups section titles into keyed string lists, using the top ten popular themes for two search
 * types and audience grouping for all others.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlin.Pair

internal class GroupTitlesByTopThemesOrAudience(
    private val searchType: StoreCatalogSearchType,
    private val viewModel: StoreDynamicTitleListingViewModel
) {
    suspend operator fun invoke(list: List<SectionTitle>): List<Pair<String, List<String>>> {
        return if (searchType is StoreCatalogSearchType.Audience || searchType is StoreCatalogSearchType.Popular.ReadWithInk) {
            viewModel.groupTitleByTop10PopularThemes(
                list,
                SubStoreName.toSubStoreName(searchType)
            )
        } else {
            viewModel.groupTitleByAudience(list)
        }
    }
}

/*
 * Groups section titles into pairs of a string key and a list of strings, choosing the view
 * model's grouping from the search type given at construction.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import kotlin.Pair

internal class GroupTitlesByStyleOrAudience(
    private val searchType: StoreCatalogSearchType,
    private val viewModel: StoreDynamicTitleListingViewModel
) {
    suspend operator fun invoke(list: List<SectionTitle>): List<Pair<String, List<String>>> {
        // Audience and Popular.ReadWithInk searches group by style origin, and every other search
        // type falls back to grouping by audience.
        return if (searchType is StoreCatalogSearchType.Audience || searchType is StoreCatalogSearchType.Popular.ReadWithInk) {
            viewModel.groupTitleByStyleOrigin(list)
        } else {
            viewModel.groupTitleByAudience(list)
        }
    }

}

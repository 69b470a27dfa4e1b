/*
 * Turns a stored custom filter into filter tags and resolved genres, then replaces the view
 * model's selected style, status, unlock-method and genre id sets to match. The caller supplies
 * the genre catalogue, and genre ids are looked up in it. The same call also returns the
 * recent-filter item for display. When the result carries no data, the selections are cleared and
 * an item with empty lists under the view model's current filter id is returned.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import java.util.HashMap

class FilterResultSelectionCombiner(private val viewModel: FilterResultViewModel) {


    // Restores the view model's selections from the stored custom filter and builds its recent filter item
    operator fun invoke(it: DomainResult<CustomFilter>, genres: List<Genre>): CatalogQueriesFragmentViewModel.RecentFilterItem {
        val data = it.data
        // No stored filter, so the selections are reset rather than left over from an earlier
        // filter.
        if(data == null) {
            viewModel.selectedStyleOrigins.clear()
            viewModel.selectedStatus.clear()
            viewModel.selectedUnlockMethods.clear()
            viewModel.selectedIncludeGenres.clear()
            viewModel.selectedExcludeGenres.clear()
            return CatalogQueriesFragmentViewModel.RecentFilterItem(
                id = viewModel.customFilterId,
                styles = emptyList(),
                status = emptyList(),
                methods = emptyList(),
                includeGenres = emptyList(),
                excludeGenres = emptyList()
            )
        }

        val styleOrigins = data.styles
            ?.mapNotNull {
                // Styles whose value or display name cannot be resolved are dropped, so they
                // appear neither as tags nor as selections.
                StyleOrigin.fromValue(it)?.stringName()?.let {name ->
                    viewModel.toFilterTag(it, name, FilterTagState.ResultState.Include)
                }
            }
        val unlockMethods = data.unlockMethods
            ?.map { viewModel.toFilterTag(it, if(it == "ad") MonetizationModel.fromString(
                it
            ).stringName() else "Paid", FilterTagState.ResultState.Include) }
        val statusFilters = data.status
            ?.map { viewModel.toFilterTag(it, it.takeIf { it.isNotEmpty() }?.let { TitleStatus.fromValue(it).stringName() } ?: kotlin.run { "All" }, FilterTagState.ResultState.Include) }

        // Indexes the catalogue by id for constant-time lookups. If two genres share an id, the
        // later one wins.
        val allGenres = HashMap<String, Genre>().apply {
            genres.forEach { put(it.id, it) }
        }
        val includeGenres = data.includeGenres
            ?.mapNotNull {
                allGenres[it]
            }
        val excludeGenres = data.excludeGenres
            ?.mapNotNull {
                allGenres[it]
            }

        // Clearing comes after every mapping step, so the old selections are replaced wholesale
        // and never merged with the new ones.
        viewModel.selectedStyleOrigins.clear()
        viewModel.selectedStatus.clear()
        viewModel.selectedUnlockMethods.clear()
        viewModel.selectedIncludeGenres.clear()
        viewModel.selectedExcludeGenres.clear()

        // A null stored list adds nothing, which leaves that selection empty.
        viewModel.selectedStyleOrigins.addAll(styleOrigins
            ?.map { it.id } ?: emptyList()
        )
        viewModel.selectedStatus.addAll(statusFilters
            ?.map { it.id } ?: emptyList()
        )
        viewModel.selectedUnlockMethods.addAll(
            unlockMethods
                ?.map {it.id} ?: emptyList()
        )
        viewModel.selectedIncludeGenres.addAll(
            includeGenres?.map { it.id } ?: emptyList()
        )
        viewModel.selectedExcludeGenres.addAll(
            excludeGenres?.map { it.id } ?: emptyList()
        )

        // Unlike the no-data branch, these lists stay null when the stored field was null.
        return CatalogQueriesFragmentViewModel.RecentFilterItem(
            id = data.id,
            styles = styleOrigins,
            methods = unlockMethods,
            status = statusFilters,
            includeGenres = includeGenres,
            excludeGenres = excludeGenres
        )
    }
}

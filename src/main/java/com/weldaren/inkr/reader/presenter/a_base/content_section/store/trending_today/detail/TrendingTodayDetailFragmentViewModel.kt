/*
 * Supplies the master list with exactly one section covering every trending title. The constructor
 * reads the title IDs, location and flags from saved state, which holds the fragment's arguments.
 * createProvider emits one TrendingTodayData, and createSectionViewModel turns it into a section
 * view model built by a Hilt-provided factory from those same fields.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TrendingTodayDetailFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : MasterListViewModel<TrendingTodayData>() {

    // A missing or non-list value falls back to an empty list
    private val titleIDs: List<String> = if (savedStateHandle.contains("title_ids")) {
        @Suppress("UNCHECKED_CAST")
        (savedStateHandle.get<Any>("title_ids") as? List<String>) ?: emptyList()
    } else {
        emptyList()
    }
    private val location: String = savedStateHandle.getLocation()
    val shouldShowRank: Boolean = savedStateHandle.getBoolean("SHOULD_SHOW_RANK")
    val listHasLimit: Boolean = savedStateHandle.getBoolean("LIST_HAS_LIMIT")

    override fun createProvider(): MasterListSectionProvider<List<TrendingTodayData>, List<TrendingTodayData>> {
        return MasterListSectionProvider(viewModelScope, {
            flow {
                // A single success result with a one-element list means one section whatever the
                // number of IDs; an empty ID list still yields one section.
                emit(DataResult.success(listOf(TrendingTodayData(titleIDs))))
            }.flowOn(Dispatchers.IO)
        })
    }

    override fun createSectionViewModel(model: TrendingTodayData): SectionEmbedViewModel<*, *> {
        // The factory comes from an entry point on the application rather than from constructor
        // injection.
        val entryPoint = EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)!!
        // Passing viewModelScope ties the section's coroutine work to this view model's lifetime,
        // and the values come from the fields read at construction.
        return entryPoint.getTrendingTodayDetailSectionViewModelFactory().create(
            viewModelScope,
            titleIDs,
            location,
            shouldShowRank,
            listHasLimit,
        )
    }
}

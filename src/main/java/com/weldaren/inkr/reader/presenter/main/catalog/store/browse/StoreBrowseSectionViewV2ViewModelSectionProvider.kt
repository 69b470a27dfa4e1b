/*
 * Builds the data flow for a browse section's ranked title list. It first emits loading, then
 * picks one of two sources: a search keyed on the model's search string when the section has title
 * ids, or an explore query otherwise. Each source result is turned into numbered
 * ContentSectionItem.Title rows. The stream is then combined with the sort-open LiveData, so
 * nothing is emitted until that LiveData has a value. All upstream work runs on the IO dispatcher.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal fun createSectionProviderFlow(
        model: StoreBrowseSectionViewV2ViewModel,
): Flow<DataResult<List<ContentSectionItem.Title>>> = flow {
    emit(DataResult.loading())

    // Titles are searched when the section has its own title ids, otherwise explored from the store
    val sectionItemFlow = if (model.titleIds?.isNotEmpty() == true) {
        // Only the second element of the search pair is used. Null values are dropped and repeated
        // values are skipped, and flatMapLatest cancels an in-flight search when a newer value
        // arrives.
        model.searchString
                .asFlow()
                .mapNotNull { it.second }
                .distinctUntilChanged()
                .flatMapLatest {
                    model
                            .searchSectionTitlesUseCase
                            .execute(type = model.type, id = model.id, value = it)
                }
    } else {
        model
                .storeExploreMoreTitlesUseCase
                .execute(
                        type = model.type,
                        listingDeepLink = model.titleListingDeepLink,
                )
                .map {
                    // The hasNext flag is carried in previousDataIgnored here, but the mapping
                    // below always builds a fresh result with it set to true.
                    DataResult.success(
                            data = it.titles.orEmpty(),
                            previousDataIgnored = it.hasNext,
                    )
                }
    }

    emitAll(
            sectionItemFlow
                    .flatMapConcat {
                        // Ranks are 1-based strings taken from the list position: three titles
                        // become rows "1", "2" and "3", each showing title1 as its description. A
                        // result with null data becomes loading.
                        flowOf(
                                it.data
                                        ?.mapIndexed { i, t ->
                                            ContentSectionItem.Title(
                                                    title = (i + 1).toString(),
                                                    titleMaxLine = 1,
                                                    description = t.title1,
                                            )
                                        }
                                        ?.let { list ->
                                            DataResult.success(
                                                    data = list,
                                                    previousDataIgnored = true,
                                            )
                                        } ?: DataResult.loading(),
                        )
                    }
                    .combine(model.currentSortOpen.asFlow().distinctUntilChanged()) { result, _ -> result }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO),
    )
}

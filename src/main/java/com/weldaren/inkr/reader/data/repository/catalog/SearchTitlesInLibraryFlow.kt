/*
 * Streams library search hits as titles. The ids of the search rows select stored section data,
 * and each change in that data is mapped again with the same search rows and emitted.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.SearchTitleInfo
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CatalogRepositoryImpl.emitSearchTitlesInLibrary(
    collector: FlowCollector<List<BasicTitle>?>,
    list: List<SearchTitleInfo>?,
) {
    // A null search list becomes an empty id list, so storage is still queried.
    val ids = list?.map { it.id } ?: emptyList()
    val flow = titlesStorage.sectionTitles(
        ids,
    ).distinctUntilChanged().mapLatest { sectionData ->
        mapSearchTitlesInLibrary(
            sectionData = sectionData,
            titles = list,
        )
    }
    collector.emitAll(flow)
}

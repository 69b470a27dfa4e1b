package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Combines flowArray. Nothing is emitted until every source flow has produced a value.
 */
internal class SectionTitlesCombineFlow(
    private val flowArray: Array<Flow<List<TitleWithSectionData>>>
) : Flow<ArrayList<TitleWithSectionData>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<TitleWithSectionData>>) {
        // Merges the latest non-empty list of every source flow into one list.
        collector.emitAll(combineTransform(
            flowArray.asList(),
            {
                // A fresh list is built per emission, so lists already emitted are never mutated.
                val collection = ArrayList<TitleWithSectionData>()
                // Lists are joined in flowArray order. Null or empty slots are skipped.
                it.forEach { titles ->
                    if (titles != null && titles.isNotEmpty()) {
                        collection.addAll(titles)
                    }
                }
                emit(collection)
            }
        ))
    }
}

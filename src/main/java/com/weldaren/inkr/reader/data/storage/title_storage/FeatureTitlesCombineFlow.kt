package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.FeatureTitleWithKeyGenres
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Combines flowArray. Nothing is emitted until every source flow has produced a value.
 */
internal class FeatureTitlesCombineFlow(
    private val flowArray: Array<Flow<List<FeatureTitleWithKeyGenres>>>
) : Flow<ArrayList<FeatureTitleWithKeyGenres>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<FeatureTitleWithKeyGenres>>) {
        // Merges the latest non-empty list of every source flow into one list.
        collector.emitAll(combineTransform(
            flowArray.asList(),
            {
                // A new list is built on every emission, so later updates never change a list
                // already sent downstream.
                val collection = ArrayList<FeatureTitleWithKeyGenres>()
                // Lists are joined in flowArray order. A null or empty slot adds nothing.
                it.forEach { chapters ->
                    if (chapters != null && chapters.isNotEmpty()) {
                        collection.addAll(chapters)
                    }
                }
                emit(collection)
            }
        ))
    }
}

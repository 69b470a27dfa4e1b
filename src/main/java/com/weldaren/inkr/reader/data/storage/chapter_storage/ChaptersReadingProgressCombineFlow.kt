/*
 * Merges the latest nullable chapter lists of all source flows into one list, emitted anew on each
 * source emission once every flow has emitted.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class ChaptersReadingProgressCombineFlow(
    private val flowArray: Array<Flow<List<ChapterWithInf>?>>
) : Flow<ArrayList<ChapterWithInf>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterWithInf>>) {
        // A null list adds nothing to the merged result.
        collector.emitAll(combineTransform(
            flows = flowArray.asList(),
            transform = { ChaptersReadingProgressCombineTransform()(collector, it) }
        ))
    }
}

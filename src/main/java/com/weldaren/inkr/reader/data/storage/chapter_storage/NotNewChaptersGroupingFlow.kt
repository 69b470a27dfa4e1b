/*
 * Turns a flow of flat ChapterWithInf lists into a flow of maps keyed by titleId, grouping each
 * emission through NotNewChaptersGroupingCollector.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNewChaptersGroupingFlow(
    private val source: Flow<ArrayList<ChapterWithInf>>
) : Flow<Map<String, List<ChapterWithInf>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<ChapterWithInf>>>) {
        // The source is collected in the caller's coroutine, so its completion and errors pass
        // straight through.
        source.collect(
            NotNewChaptersGroupingCollector(collector)
        )

    }
}

/*
 * Merges an array of chapter-list flows into one flow of concatenated lists, and
 * NewChaptersCombineTransform does the merging.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class ChaptersStorageImplGetNewChaptersForTitlesCombineFlow(
    private val flowArray: Array<Flow<List<ChapterEntity>>>
) : Flow<ArrayList<ChapterEntity>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterEntity>>) {
        // Nothing is emitted until every source has emitted once. After that, each new emission
        // from any source produces a fresh merged list.
        collector.emitAll(combineTransform(
            flowArray.asList(),
            NewChaptersCombineTransform()::invoke,
        ))
    }
}

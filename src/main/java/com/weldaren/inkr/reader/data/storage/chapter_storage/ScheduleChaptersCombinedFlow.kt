/*
 * Merges several chapter-list flows into one flow. Once every flow has emitted, it re-emits the
 * joined latest lists whenever any of them emits.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Chapters in the merged list follow the order of the flows in the array.
 */
class ScheduleChaptersCombinedFlow(
    private val flowArray: Array<Flow<ArrayList<ChapterWithInf>>>,
) : Flow<ArrayList<ChapterWithInf>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterWithInf>>) {
        // Merges the latest chapter lists of all flows into a single list.
        combine(*flowArray) { lists ->
            ArrayList<ChapterWithInf>().apply { lists.forEach { addAll(it) } }
        }.collect(collector)
    }
}

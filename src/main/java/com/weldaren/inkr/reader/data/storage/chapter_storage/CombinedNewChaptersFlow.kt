/*
 * Merges the latest chapter lists from several flows into a single list and emits it again
 * whenever any source emits.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombinedNewChaptersFlow(
    private val flowArray: Array<Flow<List<ChapterWithInf>>>
) : Flow<ArrayList<ChapterWithInf>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<ChapterWithInf>>) {
        // No merged list is emitted until every source flow has emitted at least once; after that,
        // each emission from any source yields a new list.
        combineTransform(*flowArray) { newChapters ->
            val combinedList = ArrayList<ChapterWithInf>()
            newChapters.forEach { chapters ->
                if (!chapters.isNullOrEmpty()) {
                    combinedList.addAll(chapters)
                }
            }
            // Chapters appear in the same order as their flows in flowArray, and a new ArrayList
            // is built for each emission.
            emit(combinedList)
        }.collect(collector)
    }
}

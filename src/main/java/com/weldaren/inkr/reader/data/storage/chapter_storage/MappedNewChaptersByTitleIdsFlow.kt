/*
 * Re-emits each merged chapter list from the source flow as a map of chapter lists keyed by each
 * chapter's titleId.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedNewChaptersByTitleIdsFlow(
    private val sourceFlow: Flow<ArrayList<ChapterWithInf>>
) : Flow<Map<String, List<ChapterWithInf>>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<ChapterWithInf>>>) {
        // groupBy keeps keys in first-seen order and keeps chapter order within each group; an
        // empty list produces an empty map.
        sourceFlow.collect { chapters ->
            collector.emit(
                chapters.groupBy { chapter ->
                    chapter.chapter.titleId
                }
            )
        }
    }
}

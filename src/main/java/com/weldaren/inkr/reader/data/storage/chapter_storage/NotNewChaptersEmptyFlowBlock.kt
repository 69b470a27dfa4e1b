/*
 * Emits one empty title-to-chapters map per call, so downstream gets a grouped result with no
 * titles instead of no emission.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

internal class NotNewChaptersEmptyFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<Map<String, List<ChapterWithInf>>>) {
        collector.emit(emptyMap())
    }
}

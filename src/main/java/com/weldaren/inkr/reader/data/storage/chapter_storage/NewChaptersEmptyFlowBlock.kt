/*
 * Emits exactly one empty chapter list per call and nothing else, so the collector gets a value
 * with no chapters.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.FlowCollector

internal class NewChaptersEmptyFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<List<ChapterEntity>>) {
        collector.emit(emptyList())
    }
}

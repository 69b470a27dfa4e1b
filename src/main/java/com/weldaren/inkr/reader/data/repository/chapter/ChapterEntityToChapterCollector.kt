/*
 * Adapts a collector of domain chapters so it accepts lists of chapter entities, converting each
 * emitted list and forwarding it.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

import kotlinx.coroutines.flow.FlowCollector

class ChapterEntityToChapterCollector<T>(
    private val unsafeFlow: FlowCollector<List<Chapter>>
) : FlowCollector<List<ChapterEntity>> {
    override suspend fun emit(value: List<ChapterEntity>) {
        // Entities whose toChapter() returns null are dropped rather than forwarded.
        val mappedValues = value.mapNotNull { entity -> entity.toChapter() }
        unsafeFlow.emit(mappedValues)
    }
}

/*
 * Adapts a downstream chapter collector to accept entity lists, converting each emitted list
 * before passing it on.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

import kotlinx.coroutines.flow.FlowCollector

class NewChaptersFlowCollector(
    private val collector: FlowCollector<List<Chapter>?>
) : FlowCollector<List<ChapterEntity>?> {
    override suspend fun emit(value: List<ChapterEntity>?) {
        // Null is passed on as null, and entities that cannot convert are dropped.
        collector.emit(value?.mapNotNull { it.toChapter() })
    }
}
